/*
 * Runs a two-level browser: a drawer lists the categories, the main pane lists the chosen
 * category's subcategories, and tapping a subcategory starts BeautyTipsActivity with both titles
 * as extras. The field category is shared state: showCategory sets it and the subcategory listener
 * reads it. A drawer click goes through showCategory, which fills the main list, and then closes
 * the drawer. onCreate must assign the views and the categories array before its final
 * showCategory(0).
 */
package zendato.com.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The launcher. The drawer lists the categories, the main pane the chosen category's
 * subcategories, and tapping one opens its tips in BeautyTipsActivity.
 */
public class NavigationDrawerActivity extends AppCompatActivity {

    /** The subcategory titles of each category, in the order of R.array.categories. */
    private static final int[] subcategories = {R.array.subcategory_eyes, R.array.subcategory_face,
            R.array.subcategory_hair, R.array.subcategory_armnfeet, R.array.subcategory_skin};

    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private ListView lvcategory, lvsubcategory;
    /**
     * Positions in this array index subcategories too, so both must keep the same length and
     * order, or showCategory reads the wrong array or throws ArrayIndexOutOfBoundsException.
     */
    private String[] categories;
    /**
     * Title of the category on screen, so a subcategory tap always sends the category whose list
     * is showing.
     */
    private String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        lvcategory = (ListView) findViewById(R.id.category_list);
        lvsubcategory = (ListView) findViewById(R.id.subcategory_list);
        categories = getResources().getStringArray(R.array.categories);

        // The toggle drives the home button's drawer indicator; syncState in onPostCreate and
        // onOptionsItemSelected finish the wiring.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lvcategory.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, categories));
        lvcategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showCategory(position);
                // The category ListView is itself the drawer view, so closing it closes the
                // drawer.
                mDrawerLayout.closeDrawer(lvcategory);
            }
        });

        lvsubcategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(NavigationDrawerActivity.this, BeautyTipsActivity.class);
                i.putExtra("category", category);
                // The adapter holds plain title strings, so the tapped item is the subcategory
                // title.
                i.putExtra("subcategory", (String) parent.getItemAtPosition(position));
                startActivity(i);
            }
        });

        // Fills the main pane at launch so it is never empty, showing the first category and its
        // list.
        showCategory(0);
    }

    /**
     * Uses one position for both arrays: position 2 gives "Hair" and R.array.subcategory_hair,
     * then swaps in a new adapter for the main list.
     */
    private void showCategory(int position) {
        category = categories[position];
        getSupportActionBar().setTitle(category);
        lvsubcategory.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(subcategories[position])));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after state restore so the indicator matches whether the drawer is open or closed.
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens and closes the drawer.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            // Returning true consumes the click so the superclass does not handle it too.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
