/*
 * A lightweight product entry that pairs a SKU with a quantity and a selection flag stored as an
 * integer.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

public class ProductSimple implements Serializable {
        public String sku;
        public int isSelect;
        public int quantity;

        public ProductSimple(String sku, int quantity, boolean isSelect) {
            this.sku = sku;
            // true is stored as 1 and false as 0.
            this.isSelect= isSelect ? 1 : 0 ;
            this.quantity = quantity;
        }

    }
