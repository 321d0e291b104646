/*
 * Lists the pilgrims found by a search, taken from Globals.listData, and opens the matching detail
 * screen when one is tapped. With no results, it shows the empty message, starts
 * ActivityDetailsGovt and finishes itself. On a tap, the item's Scheme picks a government or
 * private lookup in Globals.mDbAdapter. The result goes into the matching Globals selection, the
 * other selection is cleared, and ActivityDetailsPrivate reads its record from that selection.
 */
package pk.gov.valletia.pakhajmuavin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pk.gov.valletia.pakhajmuavin.helper.AlertDialogs;
import pk.gov.valletia.pakhajmuavin.helper.Globals;
import pk.gov.valletia.pakhajmuavin.model.HajiSearched;

public class ActivityList extends AppCompatActivity {
    @Override
    protected void onResume() {

        super.onResume();
        // Runs again on every return to this screen, because ActivityDetailsPrivate calls
        // Globals.setContextOnResume with itself when opened from here.
        Globals.setContextOnResume(this);
    }

    ListView listView;
    ActivityListAdapter adapterSearch = null;
    /**
     * Empty-result message, made visible only when Globals.listData is null or empty.
     */
    private TextView noRecent = null;
    /**
     * Result count label, hidden when there is nothing to list.
     */
    private TextView totalRecords = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Globals.setContextOnResume(this);
        setTitle(R.string.app_name);
        try {
            getSupportActionBar().setIcon(R.drawable.icon);
        } catch (Exception e) {
            e.printStackTrace();
        }


        initBody();

        // The adapter is only created when there is data to show
        if (adapterSearch != null) {
            adapterSearch.notifyDataSetChanged();
        }


    }


    private void initBody() {

        noRecent = findViewById(R.id.text_view_no_recent);
        noRecent.setTextSize(24);
        noRecent.setTextColor(Color.BLACK);
        totalRecords = findViewById(R.id.text_view_total_records);

        totalRecords.setTextSize(24);
        totalRecords.setTextColor(Color.WHITE);

        // A null list and an empty list are treated alike.
        if (Globals.listData == null || Globals.listData.size() == 0) {

            noRecent.setVisibility(View.VISIBLE);
            totalRecords.setVisibility(View.GONE);

            // With nothing to list, this screen forwards to ActivityDetailsGovt and finishes, so
            // back does not return to an empty list.
            Intent inte = new Intent(Globals.mActivity, ActivityDetailsGovt.class);
            Globals.getInstance().startActivity(inte);

            finish();

        } else {
            noRecent.setVisibility(View.GONE);
            // Example: three search results show "Total Records: 3".
            totalRecords.setText("Total Records: " + Globals.listData.size());


            listView = findViewById(R.id.listview);


            // Pass results to listViewAdapter Class
            adapterSearch = new ActivityListAdapter(Globals.mContext, Globals.listData);

            // Binds the Adapter to the ListView
            listView.setAdapter(adapterSearch);




            // Capture ListView item click
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {



                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Items are the HajiSearched objects from Globals.listData that were handed to
                    // ActivityListAdapter.
                    HajiSearched data = (HajiSearched) parent.getItemAtPosition(position);

                    // Only the exact strings govt and private are handled; any other Scheme value
                    // makes the tap do nothing.
                    if (data.Scheme.equals("govt")) {

                        Globals.selected_vw_data_for_android_app = Globals.mDbAdapter.selectHajiGovt(data.Hajj_Application_No);
                        // Clearing the other selection leaves exactly one record selected for
                        // whichever detail screen opens.
                        Globals.selected_vw_data_for_android_app_Pvt_Hujjaj = null;

                        Intent intent = new Intent(Globals.mActivity, ActivityDetailsGovt.class);
                        Globals.mContext.startActivity(intent);
                    } else if (data.Scheme.equals("private")) {
                        Globals.selected_vw_data_for_android_app = null;
                        Globals.selected_vw_data_for_android_app_Pvt_Hujjaj = Globals.mDbAdapter.selectHajiPrivate(data.Hajj_Application_No);

                        Intent intent = new Intent(Globals.mActivity, ActivityDetailsPrivate.class);
                        Globals.mContext.startActivity(intent);
                    }
                }
            });

        }

    }

    /**
     * cancelable is passed straight to setCancelable. True lets back or an outside touch dismiss
     * the dialog, false requires a button.
     */
    public void showDialogYesNo(String title, String message,
                                AlertDialogs.OnDialogClickListener listener,
                                AlertDialogs.OnDialogClickListener listener_negative,
                                boolean cancelable) {
        // The dialog is built on Globals.mContext rather than this activity; a null title skips
        // setTitle, so the dialog shows without one.
        AlertDialog.Builder builder = new AlertDialog.Builder(Globals.mContext);
        if (title != null)
            builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Yes", listener);
        builder.setNegativeButton("No", listener_negative);
        builder.setCancelable(cancelable);
        builder.create().show();
    }

    /**
     * Asks a yes/no question: Yes finishes this activity and No only closes the dialog. Any
     * exception while building or showing it is logged under the tag Exception instead of being
     * thrown on.
     */
    void showDialog(String str) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(Globals.mContext);
            builder
                    .setMessage(str)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    ActivityList.this.finish();
                                }
                            })
                    .setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated main menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; selections fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
