/*
 * Two Robolectric tests check the app's generated data binding code. The first inflates a
 * bottom-sheet layout through DataBindingUtil and checks three things: that each binding field is
 * the view its id finds, that the root stays tied to its binding, and how pending bindings behave.
 * The second asks the mapper directly about layouts and layout tags.
 */
package com.alrolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.FilterDialogBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingTest {

    @Test
    public void inflatesTheBindingOfALayoutAndFindsItsViews() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);

        // With a null parent and attach false, the layout is inflated on its own and no parent
        // supplies its layout params.
        FilterDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_review_filter_bottom_sheet, null, false);

        View root = binding.getRoot();
        // assertSame checks identity, so each field must be the very view instance the inflated
        // tree holds under that id.
        assertSame(root.findViewById(R.id.btn_apply), binding.applyFilterButton);
        assertSame(root.findViewById(R.id.button_close), binding.clearButton);
        assertSame(root.findViewById(R.id.tv_category_filter), binding.categoryText);
        assertSame(root.findViewById(R.id.tv_order_by_filter), binding.orderByText);
        assertSame(root.findViewById(R.id.tv_recommend_filter), binding.recommendText);
        assertSame(root.findViewById(R.id.tv_reviewer_filter), binding.reviewerText);
        assertSame(root.findViewById(R.id.tv_spoiler_filter), binding.spoilerText);
        // The root now holds its binding, so binding it again finds the same one.
        assertSame(binding, DataBindingUtil.bind(root));

        // The first pass is pending until it runs.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void theMapperAnswersNullForALayoutItDoesNotKnow() {
        Context context = RuntimeEnvironment.getApplication();
        View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_navigation, null, false);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();

        assertNull(mapper.getDataBinder(null, view, R.layout.item_bottom_navigation));
        // A tag the mapper has no entry for answers 0, while a known tag such as fragment_login's
        // answers its layout id.
        assertEquals(0, mapper.getLayoutId("layout/item_bottom_navigation_0"));
        assertEquals(R.layout.fragment_login, mapper.getLayoutId("layout/fragment_login_0"));
    }
}
