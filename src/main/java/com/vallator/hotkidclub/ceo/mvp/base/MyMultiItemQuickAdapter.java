/*
 * Multi-layout adapter whose items are Type pairs of view type and layout id. The constructor
 * registers each item's pair with addItemType. Binding is delegated to a Convert callback that
 * receives only the view type.
 */
package com.vallator.hotkidclub.ceo.mvp.base;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Arrays;
import java.util.List;

public class MyMultiItemQuickAdapter extends BaseMultiItemQuickAdapter<MyMultiItemQuickAdapter.Type, MyBaseViewHolder> {

    private Convert otherAdapterConvert;

    public void setOtherAdapterConvert(Convert otherAdapterConvert) {
        this.otherAdapterConvert = otherAdapterConvert;
    }

    public MyMultiItemQuickAdapter(List<Type> data) {
        super(data);
        // Only items passed to the constructor are registered; a type first added later has no
        // layout mapping here.
        for (Type type : data) {
            addItemType(type.getMyType(), type.getMyLayout());
        }
    }

    public MyMultiItemQuickAdapter(Type... types) {
        this(Arrays.asList(types));
    }

    @Override
    protected void convert(MyBaseViewHolder baseViewHolder, Type item) {
        // Called without a null check, so setOtherAdapterConvert must be called before any row is
        // bound.
        otherAdapterConvert.convert(baseViewHolder, item.getMyType());
    }

    public static class Type implements MultiItemEntity {

        private int myType, myLayout;

        public Type(int myType, int myLayout) {
            this.myType = myType;
            this.myLayout = myLayout;
        }

        public int getMyType() {
            return myType;
        }

        public int getMyLayout() {
            return myLayout;
        }

        @Override
        public int getItemType() {
            return myType;
        }
    }

    public interface Convert {
        void convert(MyBaseViewHolder baseViewHolder, int type);
    }
}
