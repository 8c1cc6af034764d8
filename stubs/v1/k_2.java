// Stand-in for com.google.android.material.tabs.TabLayoutMediator (R8-shortened name); the served
// class is final, so this hands on to one.
package v1;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class k_2 {
    public final TabLayoutMediator mediator;

    public k_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void attach() { mediator.attach(); }
}
