/*
 * Ties a LetterIndexView to a ListView: touching a letter shows it in the hint view and scrolls
 * the list to that letter's row from letterMap, and releasing hides the hint again.
 */
package com.brarara.driver.card;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

public class IndexControl {
  private final Map<String, Integer> letterMap;
  private final ListView listView;
  private final TextView tv_hint;

  public IndexControl(ListView listView, LetterIndexView indexView, TextView tv_hint,
      Map<String, Integer> letterIndex) {
    this.listView = listView;
    this.tv_hint = tv_hint;
    this.letterMap = letterIndex;
    indexView.setOnTouchingLetterChangedListener(new LetterChangedListener());
  }

  private class LetterChangedListener implements LetterIndexView.OnTouchingLetterChangedListener {
    @Override public void onHit(String letter) {
      tv_hint.setVisibility(View.VISIBLE);
      // 把letter的值取出，根据该值得到该字母在数组里存储的位置
      tv_hint.setText(letter);
      int location;
      // The up arrow always jumps to row 0; a letter missing from the map still shows the hint but
      // does not scroll.
      if ("\u2191".equals(letter)) {
        location = 0;
      } else {
        if (letterMap.containsKey(letter)) {
          location = letterMap.get(letter);
        } else {
          location = -1;
        }
      }

      if (location < 0) return;

      // Map positions ignore list headers, so with 2 headers a letter mapped to 5 selects row 7,
      // and only if that row exists.
      location += listView.getHeaderViewsCount();
      if (location >= 0 && location < listView.getCount()) {
        listView.setSelectionFromTop(location, 0);
      }
    }

    @Override public void onCancel() {
      tv_hint.setVisibility(View.INVISIBLE);
    }
  }
}
