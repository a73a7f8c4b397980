/*
 * Sets up the home screen: it inflates the view binding, starts the Mobile Ads SDK when the ad
 * flag in Constants is set, and then gives the view pager an adapter that supplies its pages. The
 * binding must exist before setContentView and before setViewPager reaches the pager through it.
 */
package com.jalvonex.gstcalculator.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvonex.gstcalculator.databinding.ActivityHomeBinding;
import com.jalvonex.gstcalculator.utils.Constants;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class HomeActivity extends AppCompatActivity {

    private ActivityHomeBinding activityHomeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityHomeBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(activityHomeBinding.getRoot());

        // The completion listener is empty, so the pager is set up right away and does not wait
        // for ads to finish initializing.
        if (Constants.IS_ADD_MOB_AD_ENABLE) {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
        }

        setViewPager();
    }

    private void setViewPager() {
        activityHomeBinding.viewPager.setAdapter(new ViewPagerAdapter(HomeActivity.this));
    }
}
