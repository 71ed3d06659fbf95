/*
 * Full-screen picture browser: the caller passes a JSON array of image URLs under IMG_ARR and a
 * start position under INDEX. onBindData parses both and feeds the URLs to a state pager adapter,
 * which builds one ImageDetailFragment per page. It also keeps a current/total indicator in step
 * with page changes.
 */
package com.brarara.driver.pics.browse;

import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;

@ID(R.layout.activity_pics_detail)
public class PicsDetailActivity extends FragmentActivity implements Binder {

    /**
     * Intent extra keys: IMG_ARR holds a JSON array string of URLs, and INDEX holds the 0-based
     * start page, which defaults to 0.
     */
    public static final String IMG_ARR = "IMG_ARR";
    public static final String INDEX = "INDEX";

    @ID(R.id.pager)
    private HackyViewPager mPager;
    @ID(R.id.indicator)
    private TextView indicator;
    private JSONArray picList;
    private int index = 0;

    @Override
    public void onBindCreate() {
    }

    @Override
    public void onBindData() {

        picList = JSON.parseArray(getIntent().getStringExtra(IMG_ARR));
        index = getIntent().getIntExtra(INDEX, 0);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), picList);
        mPager.setAdapter(mAdapter);

        // The indicator starts at page 1 of the count, for example 1/5 for five URLs.
        String text = getString(R.string.viewpager_indicator, 1,
                mPager.getAdapter().getCount());
        indicator.setText(text);

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // Page positions are 0-based, so position 2 shows 3/5.
                String text = getString(R.string.viewpager_indicator, arg0 + 1, mPager.getAdapter().getCount());
                indicator.setText(text);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // This runs after the listener is registered, so a non-zero index such as 2 fires
        // onPageSelected and the indicator becomes 3/5. With index 0 the page does not change and
        // 1/5 stays.
        mPager.setCurrentItem(index);
    }

    @Override
    public void onBindListener() {
    }

    /**
     * A FragmentStatePagerAdapter keeps only nearby fragments alive and rebuilds the others
     * through getItem, each from the URL at its position.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public JSONArray fileList;

        public ImagePagerAdapter(FragmentManager fm, JSONArray fileList) {
            super(fm);
            Log.e("", fileList.toString());
            this.fileList = fileList;

        }

        @Override
        public int getCount() {
            // A null array counts as zero pages.
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ImageDetailFragment.newInstance(fileList.getString(position));
        }

    }
}
