package com.vallator.hotkidclub.ceo.mvp.model.response.server;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the server group file: the app version and platform it is for, the group whose
 * host file to load, and where to download that version.
 */
public class ConfigServer implements Serializable {
    private String version;
    private String plateform;
    private String group;
    private List<String> updateUrl;

    public String getVersion() {
        return version;
    }

    public String getPlateform() {
        return plateform;
    }

    public String getGroup() {
        return group;
    }

    public List<String> getUpdateUrl() {
        return updateUrl;
    }
}
