/*
 * Bar of Button children in which a click clears all buttons, marks the clicked one and notifies
 * the optional listener. setDefault selects by index and also notifies, while setCurrent changes
 * only the visual selection and never calls the listener. onCreate must have run before the index
 * methods, because they read list.
 */
package com.ralsafen.android.component;

import android.view.View;

import com.ralsafen.android.ViewAutowired;
import com.ralsafen.android.widget.Button;

import java.util.List;

public class NavigationBar extends Component {

    private List<Button> list;

    public NavigationBar(Object parent, int resId) {
        super(parent, resId);
    }

    private View.OnClickListener listener;

    @Override
    public void onCreate(View contentView) {
        ViewAutowired.autowired(this);

        list = eachChildren(Button.class);

        for (Button view : list) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unselect();
                    selected(view);
                }
            });
        }

    }

    public Button getButton(int i) {
        return list.get(i);
    }

    /**
     * Does not clear other buttons, so a single selection holds only when the caller runs unselect
     * first, as the click handler does.
     */
    private void selected(Button view) {
        view.selected();
        if (listener != null)
            listener.onClick(view);
    }

    /**
     * Clears the others before marking, unlike setDefault.
     */
    public void setCurrent(int index) {
        unselect();
        Button view = list.get(index);
        view.selected();
    }

    private void unselect() {
        for (Button view : list) {
            view.unselect();
        }
    }

    public void setDefault(int value) {
        Button view = list.get(value);
        selected(view);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
