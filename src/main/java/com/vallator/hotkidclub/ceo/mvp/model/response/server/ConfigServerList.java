/*
 * Wraps a list of ConfigServer entries held in the datas field from BaseList; toString prints only
 * that list.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.server;

import com.vallator.hotkidclub.ceo.mvp.model.response.BaseList;

public class ConfigServerList extends BaseList<ConfigServer> {
    @Override
    public String toString() {
        return "ConfigServerList{" +
                "datas=" + datas +
                '}';
    }
}
