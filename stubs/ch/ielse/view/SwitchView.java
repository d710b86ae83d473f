/*
 * Stand-in for SwitchView (ch.ielse.view): the same on/off switch as the program's own
 * cn.droidlover.xdroidmvp.library.SwitchView (which it extends: the two names stand for one
 * switch), taking a listener of this package's type. A tap asks the listener to turn the switch on
 * or off (toggleToOn / toggleToOff), and the listener sets the new state with setOpened; without a
 * listener the tap toggles the state itself. XML: switch_opened, switch_off_color.
 */
package ch.ielse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class SwitchView extends cn.droidlover.xdroidmvp.library.SwitchView {
    private static AttrReader attrReader;

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            if (attrReader == null) {
                attrReader = new AttrReader(context, "switch_opened", "switch_off_color");
            }
            AttrReader r = attrReader;
            TypedArray a = r.obtain(context, attrs);
            setOpened(a.getBoolean(r.index("switch_opened"), false));
            if (a.hasValue(r.index("switch_off_color"))) {
                setBarColor(a.getColor(r.index("switch_off_color"), 0));
            }
            a.recycle();
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        if (listener == null) {
            listener = new OnStateChangedListener() {
                @Override
                public void toggleToOn(SwitchView view) {
                    setOpened(true);
                }

                @Override
                public void toggleToOff(SwitchView view) {
                    setOpened(false);
                }
            };
        }
        final OnStateChangedListener target = listener;
        setOnStateChangedListener(new cn.droidlover.xdroidmvp.library.SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(cn.droidlover.xdroidmvp.library.SwitchView view) {
                target.toggleToOn(SwitchView.this);
            }

            @Override
            public void toggleToOff(cn.droidlover.xdroidmvp.library.SwitchView view) {
                target.toggleToOff(SwitchView.this);
            }
        });
    }
}
