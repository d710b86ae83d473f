package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * A reply that is a plain list of records.
 */
public class BaseList<T> implements Serializable {
    protected List<T> datas;

    public List<T> getDatas() {
        return datas;
    }
}
