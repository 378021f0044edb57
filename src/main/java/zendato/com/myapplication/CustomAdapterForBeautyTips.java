/*
 * Pages through a subcategory's tips, inflating one custom_item_beauty_tips view per tip. Each
 * page shows the tip text, an underlined heading "Tip n/ total" built from the activity's number
 * list and length string, and a share icon that sends the tip as plain text through a chooser.
 * instantiateItem returns the page view itself, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package zendato.com.myapplication;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class CustomAdapterForBeautyTips extends PagerAdapter {
    String[] name;


    private static LayoutInflater inflater;
    /**
     * Holds only the most recently built heading; instantiateItem overwrites it for every page.
     */
    private String headingtips;
    ArrayList totalList = null;
    Context context;
    String length;

    public CustomAdapterForBeautyTips(BeautyTipsActivity activity, String[] list, String length, ArrayList totallist) {
        name = list;
        totalList=totallist;
        context = activity;
        this.length = length;
    }

    @Override
    public int getCount() {
        // Page count equals the number of tip strings; totalList must be at least as long, since
        // instantiateItem indexes it by the same position.
        return name.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View vg = LayoutInflater.from(container.getContext()).inflate(R.layout.custom_item_beauty_tips, container, false);
        final TextView beautytips = (TextView) vg.findViewById(R.id.tv_beatytips);
        TextView tv_beattips_heading = (TextView) vg.findViewById(R.id.tv_beatytips_heading);

        ImageView tv_beatytips_shareicon = (ImageView) vg.findViewById(R.id.share);

        tv_beatytips_shareicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tip is read from this page's TextView at click time, so the shared text is
                // the tip shown on the page whose icon was tapped.
                String message = "Beauty Tips:\n" + beautytips.getText().toString() +
                        "\n\n" + "\'" + "Homemade Beauty Tips" + "\'" + "-" +
                        "\n\n" + "Download Now from Google Play Store" + " " + "\n " + "https://play.google.com/store/apps/details?id=zendato.com.myapplication";
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSub = "Homemade Beauty Tips";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
                // Started from the activity context given to the constructor; the chooser lets the
                // user pick the receiving app.
                context.startActivity(Intent.createChooser(sharingIntent, "Sharing Option"));
            }
        });


        beautytips.setText(name[position]);
        headingtips = "Tip " + totalList.get(position) + "/ " + length;

        SpannableString content = new SpannableString(headingtips);
        // The underline covers the whole heading, from index 0 to its length, e.g. all 8
        // characters of "Tip 1/ 3".
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        tv_beattips_heading.setText(content);

        // The page is attached to the container before it is returned, and the returned view is
        // the key later passed to isViewFromObject and destroyItem.
        container.addView(vg, 0);
        return vg;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ViewGroup) object);
    }


}
