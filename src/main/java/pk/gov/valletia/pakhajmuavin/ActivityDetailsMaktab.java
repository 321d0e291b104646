/*
 * Shows the Mina locations in Globals.list_in_mina as one text row each, and sends the tapped
 * row's coordinates to Globals.openGoogleMap. Globals.list_in_mina must be filled before this
 * screen starts, because it is read both when the rows are built and again when a row is tapped.
 */
package pk.gov.valletia.pakhajmuavin;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import pk.gov.valletia.pakhajmuavin.helper.Globals;
import pk.gov.valletia.pakhajmuavin.model.vw_maktab_location_in_mina;

/**
 * Lists the Mina locations of one maktab, handed over through Globals.list_in_mina. Tapping a
 * location opens it in the maps app.
 */
public class ActivityDetailsMaktab extends AppCompatActivity {
    @Override
    protected void onResume() {
        super.onResume();
        // Makes the same call as onCreate each time the screen comes back into view.
        Globals.setContextOnResume(this);
    }

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_maktab);
        Globals.setContextOnResume(this);
        setTitle(R.string.app_name);
        try {
            // getSupportActionBar returns null when the theme has no action bar, and the catch
            // keeps that from ending onCreate.
            getSupportActionBar().setIcon(R.drawable.icon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initBody();
    }

    private void initBody() {
        ArrayList<String> rows = new ArrayList<String>();
        // Rows are built in list order, so row n is element n. For example, maktab 75, category B,
        // road 206 gives "Maktab No. 75  Category B  Road No. 206", with two spaces between the
        // parts.
        for (vw_maktab_location_in_mina location : Globals.list_in_mina) {
            rows.add("Maktab No. " + location.Maktab_No + "  Category " + location.Maktab_No_Category
                    + "  Road No. " + location.ROAD_NO);
        }

        listView = findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the list directly, so it relies on the list keeping
                // the order and size it had when the rows were built.
                vw_maktab_location_in_mina location = Globals.list_in_mina.get(position);
                Globals.openGoogleMap(location.GPS_LAT, location.GPS_LONG);
            }
        });
    }
}
