package cn.droidlover.xdroidmvp;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.droidlover.xdroidmvp.flowlayot.FlowLayout;
import cn.droidlover.xdroidmvp.flowlayot.TagAdapter;
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout;
import cn.droidlover.xdroidmvp.flowlayot.TagView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagFlowLayoutTest {

    @Test
    public void singleSelection_movesToTheTappedTag_andTheListenerSeesTheCheckedTagView() {
        Application context = ApplicationProvider.getApplicationContext();
        TagFlowLayout layout = new TagFlowLayout(context);
        layout.setMaxSelectCount(1);
        layout.setAdapter(new TagAdapter<String>(Arrays.asList("a", "b", "c")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = new TextView(context);
                view.setText(s);
                return view;
            }
        });
        List<Boolean> checkedOnClick = new ArrayList<>();
        layout.setOnTagClickListener((view, position, parent) -> {
            checkedOnClick.add(view instanceof TagView && ((TagView) view).isChecked());
            return true;
        });

        layout.getChildAt(0).performClick();
        layout.getChildAt(2).performClick();

        assertEquals(Collections.singleton(2), layout.getSelectedList());
        assertEquals(Arrays.asList(true, true), checkedOnClick);
        assertTrue(!((TagView) layout.getChildAt(0)).isChecked());

        layout.getAdapter().notifyDataChanged();
        assertTrue(layout.getSelectedList().isEmpty());
    }
}
