/*
 * Shows the tips for one beauty subcategory as swipeable pages. onCreate reads the "category" and
 * "subcategory" extras from the launching Intent and puts both in the action bar title. It picks
 * the tip string-array resource by comparing the subcategory against fixed labels, then builds a
 * list of 1-based tip numbers of the same length. The tip array, its length as text and the
 * numbers go to CustomAdapterForBeautyTips, which fills the ViewPager with one tip per page. The
 * Up button returns to NavigationDrawerActivity.
 */
package zendato.com.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class BeautyTipsActivity extends AppCompatActivity {

    private RecyclerView recyclerView_beautytips;
    private TextView tvsubcategory;
    /**
     * Tip texts for the chosen subcategory; stays null unless one of the labels checked in
     * onCreate matches the subcategory extra.
     */
    String[] list;
    private String category, subcategory;
    /**
     * Raw list of Integer tip numbers from 1 to list.length, index-aligned with list so that page
     * position p shows number p+1.
     */
    ArrayList totallist = new ArrayList();
    private CustomAdapterForBeautyTips adapter;
    private ViewPager mViewPager;
    private LinearLayoutManager mLayoutManager_vertical;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_tips);

        recyclerView_beautytips = (RecyclerView) findViewById(R.id.recycler_view_beautytips);
        tvsubcategory = (TextView) findViewById(R.id.subcategory);
        mViewPager = (ViewPager) findViewById(R.id.viewPage);
        // Vertical linear layout given to the RecyclerView; the tips themselves are paged by
        // mViewPager.
        mLayoutManager_vertical = new LinearLayoutManager(getApplicationContext());
        mLayoutManager_vertical.setOrientation(LinearLayoutManager.VERTICAL);
        Bundle bundle = getIntent().getExtras();
        category = bundle.getString("category");

        // Shows the Up arrow, whose click arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        try {
            if (bundle != null) {

                subcategory = bundle.getString("subcategory");
                tvsubcategory.setText(subcategory);

                // Category and subcategory are joined with "/ ", so category "A" and subcategory
                // "Dandruff" give the title "A/ Dandruff".
                getSupportActionBar().setTitle(category + "/ " + subcategory);

                // Each check is independent and ignores case, so "dark circles" also selects
                // tip_eye_darkcircle; the labels are all distinct, so at most one branch assigns
                // list, and a label matching none leaves list unchanged.
                if (subcategory.equalsIgnoreCase("Dark Circles")) {
                    list = getResources().getStringArray(R.array.tip_eye_darkcircle);
                }
                if (subcategory.equalsIgnoreCase("Sunken Eyes")) {
                    list = getResources().getStringArray(R.array.tip_eye_sunkenEyes);
                }
                if (subcategory.equalsIgnoreCase("Puffiness")) {
                    list = getResources().getStringArray(R.array.tip_eye_puffiness);
                }
                if (subcategory.equalsIgnoreCase("Eyebrows To Grow")) {
                    list = getResources().getStringArray(R.array.tip_eye_eyebrows);
                }
                if (subcategory.equalsIgnoreCase("Red And Itchy Eyes")) {
                    list = getResources().getStringArray(R.array.tip_eye_redeyes);
                }
                if (subcategory.equalsIgnoreCase("Fair Skin")) {
                    list = getResources().getStringArray(R.array.tip_face_fairskin);
                }
                if (subcategory.equalsIgnoreCase("Open Pores")) {
                    list = getResources().getStringArray(R.array.tip_face_openpores);
                }
                if (subcategory.equalsIgnoreCase("Acne And Pimples")) {
                    list = getResources().getStringArray(R.array.tip_face_acne);
                }
                if (subcategory.equalsIgnoreCase("Face Scrubber")) {
                    list = getResources().getStringArray(R.array.tip_face_scrubber);
                }
                if (subcategory.equalsIgnoreCase("Face Cleanser")) {
                    list = getResources().getStringArray(R.array.tip_face_cleanser);
                }
                if (subcategory.equalsIgnoreCase("Blackheads On Nose")) {
                    list = getResources().getStringArray(R.array.tip_face_blackheads);
                }
                if (subcategory.equalsIgnoreCase("To Lighten Dark Lips")) {
                    list = getResources().getStringArray(R.array.tip_face_darklips);
                }
                if (subcategory.equalsIgnoreCase("For Blemishes On Face")) {
                    list = getResources().getStringArray(R.array.tip_face_blemishes);
                }
                if (subcategory.equalsIgnoreCase("Teeth Whitening")) {
                    list = getResources().getStringArray(R.array.tip_face_teethwhitning);
                }


                // From here the labels map to the hair arrays, then to the arm-and-feet and skin
                // arrays, matched the same way as above.
                if (subcategory.equalsIgnoreCase("Gray Hair")) {
                    list = getResources().getStringArray(R.array.tip_hair_grayhair);
                }
                if (subcategory.equalsIgnoreCase("Dandruff")) {
                    list = getResources().getStringArray(R.array.tip_hair_dandruff);
                }
                if (subcategory.equalsIgnoreCase("Split Hair")) {
                    list = getResources().getStringArray(R.array.tip_hair_splithair);
                }
                if (subcategory.equalsIgnoreCase("Loss Of Hair")) {
                    list = getResources().getStringArray(R.array.tip_hair_lossofhair);
                }
                if (subcategory.equalsIgnoreCase("Head Lice")) {
                    list = getResources().getStringArray(R.array.tip_hair_lice);
                }
                if (subcategory.equalsIgnoreCase("Natural Hair Conditioner")) {
                    list = getResources().getStringArray(R.array.tip_hair_naturalhairconditioner);
                }

                if (subcategory.equalsIgnoreCase("Darker Inner Thighs")) {
                    list = getResources().getStringArray(R.array.tip_armnfeet_darkthighs);
                }
                if (subcategory.equalsIgnoreCase("Nail Growth")) {
                    list = getResources().getStringArray(R.array.tip_armnfeet_nailgrowth);
                }
                if (subcategory.equalsIgnoreCase("Shiny Nails")) {
                    list = getResources().getStringArray(R.array.tip_armnfeet_shinynail);
                }
                if (subcategory.equalsIgnoreCase("Tanning Of Hands and Feet")) {
                    list = getResources().getStringArray(R.array.tip_armnfeet_tanning);
                }
                if (subcategory.equalsIgnoreCase("Dry and Rough Hands")) {
                    list = getResources().getStringArray(R.array.tip_armnfeet_dryandrough);
                }
                if (subcategory.equalsIgnoreCase("Dark Underarms")) {
                    list = getResources().getStringArray(R.array.tip_armnfeet_darkunderarm);
                }

                if (subcategory.equalsIgnoreCase("Warts")) {
                    list = getResources().getStringArray(R.array.tip_skin_warts);
                }
                if (subcategory.equalsIgnoreCase("Stretch Marks")) {
                    list = getResources().getStringArray(R.array.tip_skin_stretchmarks);
                }
                if (subcategory.equalsIgnoreCase("Prickly Heat")) {
                    list = getResources().getStringArray(R.array.tip_skin_pricklyheat);
                }
                if (subcategory.equalsIgnoreCase("Sunburn Cure")) {
                    list = getResources().getStringArray(R.array.tip_skin_sunburn);
                }
            }
            // Numbers run from 1 to list.length inclusive, so three tips give [1, 2, 3] and the
            // adapter heads page 0 with "Tip 1/ 3".
            for (int i = 1; i <= list.length; i++) {
                totallist.add(i);
            }

        } catch (Exception e) {
            // An exception thrown while reading the extras or resources is only printed; onCreate
            // then carries on to the adapter setup below.
            e.printStackTrace();
        }
        Log.d("totallist","totallist:"+totallist);
        // The tip count is passed as a String because the adapter only concatenates it into each
        // page heading; totallist supplies the per-page number.
        adapter = new CustomAdapterForBeautyTips(BeautyTipsActivity.this, list, String.valueOf(list.length),totallist);
        recyclerView_beautytips.setLayoutManager(mLayoutManager_vertical);
        recyclerView_beautytips.setItemAnimator(new DefaultItemAnimator());
        // The ViewPager asks the adapter for pages, and its getCount returns list.length, so there
        // is one page per tip.
        mViewPager.setAdapter(adapter);


    }


    /**
     * Handles only the Up button; any other item goes to the superclass so its default handling
     * still applies.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:

                Intent i = new Intent(BeautyTipsActivity.this,NavigationDrawerActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if NavigationDrawerActivity is already in this
                // task, the activities above it are cleared; finish() below also closes this
                // screen explicitly.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
                // Returning true marks the click as consumed.
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }
}
