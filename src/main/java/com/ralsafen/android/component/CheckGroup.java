/*
 * Single-choice group over the Checkbox children of its root view, exposing the chosen checkbox's
 * value as a DataValue<String>. onCreate wires each child's click to select it. Every selection
 * path, whether a click or setValue, setDefault or setDefaultValue, ends in selected(), which
 * records current and fires the optional listener. onCreate must run through Component.bind before
 * the setters, because they walk list.
 */
package com.ralsafen.android.component;

import android.view.View;

import com.ralsafen.android.ViewAutowired;
import com.ralsafen.android.util.console;
import com.ralsafen.android.widget.Checkbox;

import java.util.List;

public class CheckGroup extends Component implements DataValue<String> {

    private List<Checkbox> list;

    private Checkbox current;

    public CheckGroup(Object parent, int resId) {
        super(parent, resId);
    }

    private View.OnClickListener listener;

    @Override
    public void onCreate(View contentView) {
        ViewAutowired.autowired(this);
        list = eachChildren(Checkbox.class);
        for (Checkbox view : list) {
            view.setOnClickListener(v -> {
                unselect();
                selected(view);
            });
        }
    }

    /**
     * Clears all boxes first so only one shows as selected, and current always holds the last one
     * chosen.
     */
    private void selected(Checkbox view) {
        unselect();
        view.selected();
        current = view;
        if (listener != null)
            listener.onClick(view);
    }

    private void unselect() {
        for (Checkbox view : list) {
            view.unselect();
        }
    }

    /**
     * @return current value
     */
    @Override
    public String getValue() {
        // Null until something has been selected.
        if (current == null)
            return null;
        return current.getValue();
    }

    @Override
    public void setValue(String value) {
        console.log(value);
        // For each checkbox, its value is tried before its text; the first checkbox matching
        // either wins, and no match leaves the selection unchanged.
        for (Checkbox view : list) {
            if (view.getValue().equals(value)) {
                selected(view);
                break;
            }
            if (view.getText().equals(value)) {
                selected(view);
                break;
            }
        }
    }

    /**
     * value is a child index, so 0 selects the first checkbox.
     */
    public void setDefault(int value) {
        Checkbox view = list.get(value);
        selected(view);
    }

    public void setDefaultValue(Object value) {
        for (Checkbox view : list) {
            //per checkbox convert value to string
            if (view.getValue().equals(value.toString())) {
                selected(view);
                break;
            }
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
