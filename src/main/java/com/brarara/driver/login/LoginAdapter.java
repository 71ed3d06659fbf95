/*
 * A ViewPager adapter over a fixed list of Widget pages. Each page's key object is the Widget
 * itself, so isViewFromObject matches by identity.
 */
package com.brarara.driver.login;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralsafen.android.widget.Widget;

import java.util.ArrayList;

public class LoginAdapter extends PagerAdapter {

    private ArrayList<Widget> viewLists;

    public LoginAdapter(ArrayList<Widget> viewLists) {
        this.viewLists = viewLists;
    }

    @Override
    public int getCount() {
        return viewLists.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same Widget is attached to the container and returned as the page key, so it is
        // never inflated again.
        container.addView(viewLists.get(position));
        return viewLists.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // It detaches the view at this position; the Widget stays in the list and is added again
        // when the pager needs it.
        container.removeView(viewLists.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
