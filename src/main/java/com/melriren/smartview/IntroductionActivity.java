/*
 * Three-page onboarding screen built on a ViewPager with an OnboardingPagerAdapter. The skip, back
 * and next buttons hand off to their click listeners. pageChangeListener redraws the three dots on
 * each page selection and shows the back button only after the first page. Pressing back opens
 * MainActivity and closes this screen.
 */
package com.melriren.smartview;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import app.pager.OnboardingPagerAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.IntroFinishClickListener;
import app.listeners.IntroNextClickListener;
import app.listeners.IntroPreviousClickListener;

public class IntroductionActivity extends AppCompatActivity {
    public static final int START_PAGE = 0;

    public AppCompatButton skipButton, nextButton, backButton;
    public TextView[] dotViews;
    public ViewPager viewPager;
    public LinearLayoutCompat dotLayout;


    /**
     * onPageSelected receives the newly selected page. The scroll callbacks are left empty.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public final void onPageSelected(int position) {
            // Rebuilds all dots and highlights the selected one, so position must be in the range
            // 0 to 2.
            updateDots(position);

            if (position > 0) {
                backButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the other buttons do not
                // shift on page 0.
                backButton.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public final void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        skipButton = (AppCompatButton) findViewById(R.id.skip_button);
        nextButton = (AppCompatButton) findViewById(R.id.next_button);
        backButton = (AppCompatButton) findViewById(R.id.back_button);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        dotLayout = (LinearLayoutCompat) findViewById(R.id.dotLayout);
        OnboardingPagerAdapter onboardingPagerAdapter = new OnboardingPagerAdapter(this);

        viewPager.setAdapter(new OnboardingPagerAdapter(this));

        skipButton.setOnClickListener(new IntroFinishClickListener(this));
        backButton.setOnClickListener(new IntroPreviousClickListener(this));
        nextButton.setOnClickListener(new IntroNextClickListener(this));

        viewPager.addOnPageChangeListener(pageChangeListener);
        int startPage = START_PAGE;
        // The page listener fires only on a page change, so the first page's dots are drawn here
        // directly.
        updateDots(startPage);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the framework back handling, MainActivity is started and this screen is finished.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public final void updateDots(int position) {

        // A new array and new views are made on every call. removeAllViews drops the previous dots
        // first, so the layout never holds more than three.
        dotViews = new TextView[3];

        dotLayout.removeAllViews();

        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(this);
            // "&#8226" renders a bullet character. Text size 35 is in sp.
            dotViews[i].setText(Html.fromHtml("&#8226"));
            dotViews[i].setTextSize(35);
            dotViews[i].setTextColor(getResources().getColor(R.color.onBoarding_color_dot_inactive));
            dotLayout.addView(dotViews[i]);

        }
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException after the three inactive
        // dots have already been added.
        dotViews[position].setTextColor(getResources().getColor(R.color.onBoarding_color_1));
    }

}
