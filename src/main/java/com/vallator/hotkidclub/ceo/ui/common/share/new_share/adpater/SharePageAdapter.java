/*
 * Supplies a pager with a caller-supplied list of fragments and labels each page from a fixed
 * array of three titles. getTabView builds custom tab views from the same titles.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.new_share.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallator.hotkidclub.ceo.R;

import java.util.List;

public class SharePageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    /**
     * Indexed by the same position as fragmentList, so entry i labels fragment i in both
     * getPageTitle and getTabView.
     */
    private String[] titles = new String[] {"链接推广","海报推广","长图推广"};

    private Context mContext;

    public SharePageAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
        mContext = context;
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Inflates a new tab layout on every call, with no parent, and sets its title view to the
     * title at the given position.
     */
    public View getTabView(int position){
        View view = LayoutInflater.from(mContext).inflate(R.layout.tablayout_share_title, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(titles[position]);
        return view;
    }



}
