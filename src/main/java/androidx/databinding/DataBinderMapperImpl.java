/*
 * Turns an inflated root view into its generated binding; the layout id and the root's tag must
 * both match one of two known layouts.
 */
package androidx.databinding;

import android.view.View;

import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.databinding.HomeNewBindingImpl;
import com.fenvarix.helenshaven.databinding.LoyaltyMainBindingImpl;

/**
 * The layout-to-binding mapper of this app's data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.home_new && "layout/home_new_0".equals(tag)) {
            return new HomeNewBindingImpl(component, view);
        }
        if (layoutId == R.layout.loyalty_main && "layout/loyalty_main_0".equals(tag)) {
            return new LoyaltyMainBindingImpl(component, view);
        }
        // Reached for any other id, or a known id whose root carries another tag; both values go
        // in the message.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
}
