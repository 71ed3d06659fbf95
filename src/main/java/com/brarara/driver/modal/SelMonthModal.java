/*
 * Year-and-month picker limited to the range given to the constructor. One wheel lists the years.
 * Choosing a year rebuilds the month wheel with only that year's allowed months and keeps the
 * previous month where it still fits. getMonth reads both wheels as "yyyy-MM", setDate moves them
 * to a given date, and setOkClick gives the confirm button to the caller.
 */
package com.brarara.driver.modal;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarara.driver.R;
import com.brarara.driver.widget.DateWheelAdapter;
import com.brarara.driver.widget.OnWheelChangedListener;
import com.brarara.driver.widget.WheelView;
import com.ralsafen.android.AndroidApplication;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Modal;

@ID(R.layout.modal_sel_month)
public class SelMonthModal extends Modal {
	@ID(R.id.content_ly)
	private LinearLayout contentLy;

	@ID(R.id.year_wheel_v)
	private WheelView yearWheelV;

	@ID(R.id.month_wheel_v)
	private WheelView monthWheelV;

	@ID(R.id.cancel_xt)
	private TextView cancelXt;

	@ID(R.id.ok_xt)
	private TextView okXt;
	private int start_month;
	private int start_year;
	private int end_month;
	private int end_year;

	public SelMonthModal(Context context,int start_year,int start_month,int end_year,int end_month) {
		super(context);
		this.start_month = start_month;
		this.start_year = start_year;
		this.end_month = end_month;
		this.end_year = end_year;
		contentLy.getLayoutParams().width = (int) AndroidApplication.screen_width;

		yearWheelV.getLayoutParams().width = (int) (AndroidApplication.screen_width);
		monthWheelV.getLayoutParams().width = (int) (AndroidApplication.screen_width);

		init();
	}

	private void init() {
		yearWheelV.setCyclic(false);
		yearWheelV.setCurrentItem(0);
		// Text size scales with the screen, e.g. a screen 1080 px wide gives 54.
		yearWheelV.TEXT_SIZE = (int) (AndroidApplication.screen_width / 20.0f);

		monthWheelV.setCyclic(false);
		monthWheelV.setCurrentItem(0);
		monthWheelV.TEXT_SIZE = (int) (AndroidApplication.screen_width / 20.0f);

		// One entry per year, both ends included, e.g. 2019 to 2021 gives 3 entries starting at
		// 2019.
		yearWheelV.setAdapter(new DateWheelAdapter(start_year, end_year - start_year + 1));
		// The year wheel wraps around only when there are more than 5 years.
		if(end_year - start_year + 1 > 5){
			yearWheelV.setCyclic(true);
		}else{
			yearWheelV.setCyclic(false);
		}
		// Called before the listener is added, to fill the month wheel for the first year.
		setMonth(start_year);

		yearWheelV.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wv, int oldValue, int newValue) {
				// newValue is the wheel index, so with a start year of 2019, index 1 is 2020.
				setMonth(start_year + newValue);
			}
		});
		yearWheelV.setCurrentItem(0);
	}

	/**
	 * The local start_month hides the field of the same name; this.start_month is the lower bound
	 * of the range.
	 */
	private void setMonth(int year) {
		int start_month = 1;
		int count = 12;

		int currentItem;
		if (monthWheelV.getAdapter() == null) {
			// On the first build there is no previous month, so month 1 is the one kept.
			currentItem = 1;
		} else {
			currentItem = Integer.parseInt(monthWheelV.getTextItem(monthWheelV.getCurrentItem()));
		}

		// When the range lies inside one year, e.g. months 3 to 8, the wheel gets 6 months
		// starting at 3.
		if (this.start_year == end_year) {
			start_month = this.start_month;
			count = this.end_month - this.start_month + 1;
		} else {
			if (year == this.start_year) {
				start_month = this.start_month;
				// The first year runs from the start month to December, e.g. a start month of 10
				// gives 3 months.
				count = 12 - this.start_month + 1;
			} else {
				start_month = 1;
				count = 12;
			}
			if (year == this.end_year) {
				// The last year runs from January to the end month, e.g. an end month of 3 gives a
				// count of 3.
				count = this.end_month;
			}
		}

		monthWheelV.setAdapter(new DateWheelAdapter(start_month, count));

		// Keeps the previous month if the new list has it, and otherwise clamps it. With 11
		// selected and a new list of 1 to 3, index 2 (March) is chosen.
		if(currentItem < start_month){
			monthWheelV.setCurrentItem(0);
		}else if (currentItem > start_month + count -1){
			monthWheelV.setCurrentItem(count - 1);
		}else{
			monthWheelV.setCurrentItem(currentItem - start_month);
		}

		// The month wheel wraps around when there are at least 5 months, which is a different
		// threshold from the year wheel.
		if(count >= 5){
			monthWheelV.setCyclic(true);
		}else{
			monthWheelV.setCyclic(false);
		}
	}

	public String getMonth() {
		String year = yearWheelV.getTextItem(yearWheelV.getCurrentItem());
		String month = monthWheelV.getTextItem(monthWheelV.getCurrentItem());
		// Pads the month to two digits, e.g. 2020 and "3" give "2020-03".
		if (month.length() == 1) {
			month = "0" + month;
		}
		return year + "-" + month;
	}

	public void setDate(int iYear, int iMonth) {
		yearWheelV.setCurrentItem(iYear - start_year);
		// The month index counts from the first month the wheel lists, e.g. a list starting at 10
		// and iMonth 11 give index 1.
		monthWheelV.setCurrentItem(iMonth - Integer.parseInt(monthWheelV.getTextItem(0)));
	}

	/**
	 * 设置确认按钮的点击事件
	 * @param listener
	 */
	public void setOkClick(View.OnClickListener listener) {
		okXt.setOnClickListener(listener);
	}

	@Override
	public void onCreate() {
		
	}
}
