/*
 * Builds a read-only detail screen for one Hajj pilgrim from the record held in
 * Globals.selected_vw_data_for_android_app. onCreate loads the layout and calls generateBody,
 * which appends rows in a fixed order to a TableLayout using three builders: section headers,
 * sub-headings and two-column label/value rows. Two sub-headings, "Makkah Building" and "Mina
 * Maktab", get an icon and a click handler that looks up GPS coordinates through
 * Globals.mDbAdapter. Clicking either one opens a map, opens ActivityDetailsMaktab, or shows a
 * toast when no location is stored. Globals.selected_vw_data_for_android_app must be set before
 * this activity starts, because it is read both while building and on each click.
 */
package pk.gov.valletia.pakhajmuavin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import pk.gov.valletia.pakhajmuavin.helper.Globals;
import pk.gov.valletia.pakhajmuavin.model.vw_building_location_details;
import pk.gov.valletia.pakhajmuavin.model.vw_data_for_android_app;
import pk.gov.valletia.pakhajmuavin.model.vw_maktab_location_in_mina;

public class ActivityDetailsGovt extends AppCompatActivity {
    /**
     * Row background colours; the caller passes one of them to each row and switches between them
     * by hand to stripe the table.
     */
    int green, darkGreen;
    /**
     * Assigned in generateBody; every row builder adds to it, so it must be set before any of them
     * run.
     */
    TableLayout tableLayout = null;
    vw_data_for_android_app data = null;

    /**
     * Calls Globals.getUsage each time the screen returns to the foreground, including right after
     * onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Globals.getUsage(this);
    }

    /**
     * The layout must be inflated before generateBody, because generateBody looks up the table by
     * id. The context handed to Globals is passed before the rows are built, and the rows are
     * created with Globals.mContext.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_govt);
        Globals.setContextOnResume(this);
        setTitle(R.string.app_name);
        green = getResources().getColor(R.color.even_color);
        darkGreen = getResources().getColor(R.color.odd_color);

        // getSupportActionBar() returns null when the theme has no action bar. The catch turns
        // that NullPointerException into a printed stack trace, so the screen still builds without
        // the icon.
        try {
            getSupportActionBar().setIcon(R.drawable.icon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        generateBody();
    }

    private void generateBody() {
        tableLayout = findViewById(R.id.tablelayout);
        addTableDataDynamically(Globals.selected_vw_data_for_android_app);
    }

    /**
     * Rows appear in the order these calls are made, so reordering the calls reorders the screen.
     * Each value row's colour is given explicitly, not computed from its position.
     */
    private void addTableDataDynamically(vw_data_for_android_app data) {
        this.data = data;
        generateEmptyTableRow("Govt. Haji Information");
        generateTableRow("Application No.", this.data.Hajj_Application_No, green);
        generateTableRow("Passport No.", this.data.Passport_No, darkGreen);
        generateTableRow("Haji Name", this.data.Haji_Full_Name, green);
        generateTableRow("Father's/Husband's Name", this.data.Fathers_Husbands_Name, darkGreen);
        generateTableRow("Date of Birth", this.data.Date_of_Birth, green);
        generateTableRow("Gender", this.data.Gender, darkGreen);
        generateTableRow("Blood Group", this.data.Blood_Group, green);
        generateTableRow("District Name", this.data.District_Name, darkGreen);
        generateTableRow("Tehsil Name", this.data.Tehsil_Name, green);

        generateEmptyTableRow("Group Information");
        generateTableRow("Group Leader's Application No.", this.data.Leader_App_No, darkGreen);
        generateTableRow("Mehram Application No.", this.data.Mehram_App_No, green);
        generateTableRow("Relationship with Mehram", this.data.Relationship_with_Mehram, darkGreen);
        generateTableRow("Group/Party No.", this.data.Group_Party_No, green);

        generateEmptyTableRow("Travel Details");
        generateEmptyTableRowSubHeading("Departure from Pakistan ");
        generateTableRow("Flight No.", this.data.Flight_Number, green);
        generateTableRow("Place of Departure", this.data.POD_Name, darkGreen);
        generateTableRow("Departure Date", this.data.Flight_Departure_Date, green);
        generateTableRow("Departure Time", this.data.Flight_Departure_Time, darkGreen);
        generateTableRow("Destination", this.data.Flight_Destination, green);
        
        generateEmptyTableRowSubHeading("Madina");
        generateTableRow("Departure", this.data.Madina_Departure, darkGreen);

        generateEmptyTableRowSubHeading("Return from KSA");
        generateTableRow("Flight No.", this.data.Return_Flight_Number, green);
        generateTableRow("Place of Departure", this.data.Return_Flight_Origion, darkGreen);
        generateTableRow("Departure_Date", this.data.Return_Flight_Departure_Date, green);
        generateTableRow("Departure_Time", this.data.Return_Flight_Departure_Time, darkGreen);
        generateTableRow("Destination", this.data.Return_POD, green);

        generateEmptyTableRow("Maktab Information");
        generateTableRow("Maktab No.", this.data.Maktab_No, darkGreen);
        generateTableRow("Maktab Phone_No.", this.data.Maktab_Phone_No, green);
        generateTableRow("Maktab Address", this.data.Maktab_Address, darkGreen);
        
        generateEmptyTableRow("Accommodation Details");
        // "Makkah Building" and "Mina Maktab" are matched by exact trimmed text in
        // generateEmptyTableRowSubHeading to add icons and click actions. Changing either string
        // here silently removes that behaviour. "Location Map" and the other headings get no click
        // action.
        generateEmptyTableRowSubHeading("Location Map");

        generateEmptyTableRowSubHeading("Makkah Building");
        generateEmptyTableRowSubHeading("Mina Maktab");
        generateEmptyTableRowSubHeading("Makkah");

        generateTableRow("Sector No.", this.data.Sector, green);
        generateTableRow("Sector Contact  No.", this.data.Sector_Office_Contact_No, darkGreen);
        generateTableRow("Building No.", this.data.Building_Serial_No, green);
        generateTableRow("Area", this.data.Building_Location, darkGreen);
        generateTableRow("Building Name", this.data.Building_Name, green);
        generateTableRow("Building Tower", this.data.Building_Tower, darkGreen);
        generateTableRow("Floor No.", this.data.Floor_No, green);
        generateTableRow("Room No", this.data.Room_No, darkGreen);
        generateTableRow("Haram_Distance", this.data.Haram_Distance, green);


        generateEmptyTableRowSubHeading("Madina");
        generateTableRow("Area", this.data.Madina_Building_Area, green);
        generateTableRow("Building Name", this.data.Madina_Building_Name, darkGreen);
        generateTableRow("Room No", this.data.Medina_Building_Room_No, green);

    }

    /**
     * A null or empty value is shown as "N/A". Underscores in the label become spaces, so
     * "Departure_Date" displays as "Departure Date".
     */
    private void generateTableRow(String leftText, String rightText, int bgColor) {

        if (rightText == null) rightText = "";
        TableRow rowTable = new TableRow(Globals.mContext);
        LayoutParams initialTableRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        initialTableRowParams.setMargins(0, 0, 0, 0);
        rowTable.setLayoutParams(initialTableRowParams);
        rowTable.setOrientation(LinearLayout.HORIZONTAL);
        rowTable.setGravity(Gravity.CENTER_VERTICAL);

        TextView left = new TextView(getApplicationContext());
        TextView right = new TextView(getApplicationContext());

        // replaceAll takes a regex, but "_" has no special meaning in one, so every underscore is
        // replaced literally.
        left.setText(leftText.replaceAll("_", " "));
        left.setTextColor(getResources().getColor(R.color.app_background));
        left.setBackgroundColor(bgColor);

        TableRow.LayoutParams leftlp;
        TableRow.LayoutParams rightlp ;

        // Compares character counts to guess which cell will be taller. The cell with the longer
        // text wraps its content, and the other matches the parent height, so both backgrounds
        // fill the row. For example, "Gender" (6 chars) against "Male" (4) makes the left cell
        // wrap and the right cell stretch.
        if (leftText.length() > rightText.length()) {
            // The widths split the screen as 45.5% + 0.5% gap + 54%. On a 1080 px screen that is
            // 491 + 5 + 583 = 1079 px, because each int cast truncates.
            leftlp = new TableRow.LayoutParams((int) (Globals.mScreenWidth * .455), LayoutParams.WRAP_CONTENT);
            rightlp = new TableRow.LayoutParams((int) (Globals.mScreenWidth * .54), LayoutParams.MATCH_PARENT);
        } else {
            leftlp = new TableRow.LayoutParams((int) (Globals.mScreenWidth * .455), LayoutParams.MATCH_PARENT);
            rightlp = new TableRow.LayoutParams((int) (Globals.mScreenWidth * .54), LayoutParams.WRAP_CONTENT);
        }
        // The 0.5% right margin on the left cell leaves a thin gap between the two columns.
        leftlp.setMargins(0, 0, (int) (Globals.mScreenWidth * .005), 0);

        left.setLayoutParams(leftlp);
        right.setLayoutParams(rightlp);

        left.setPadding((int) (Globals.mScreenWidth * .02), 0, (int) (Globals.mScreenWidth * .02), 0);
        right.setPadding((int) (Globals.mScreenWidth * .02), 0, (int) (Globals.mScreenWidth * .02), 0);

        if (rightText.length() == 0) {
            right.setText("N/A");
        } else
            right.setText(rightText);

        right.setTypeface(null, Typeface.NORMAL);
        right.setTextColor(getResources().getColor(R.color.app_background));
        right.setBackgroundColor(bgColor);

        right.setEnabled(true);
        right.setFocusable(false);

        left.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        right.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        // setTextSize(float) is in scaled pixels, so these sizes follow the user's font-size
        // setting.
        left.setTextSize(14);
        right.setTextSize(14);

        rowTable.addView(left);
        rowTable.addView(right);

        tableLayout.addView(rowTable);
    }

    /**
     * Section header row: one cell spanning both columns, white text on the app background colour,
     * 22 sp, with a top margin of 1% of the screen width.
     */
    private void generateEmptyTableRow(String text) {

        TableRow rowTable = new TableRow(Globals.mContext);
        LayoutParams initialTableRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        initialTableRowParams.setMargins(0, (int) (Globals.mScreenWidth * .01), 0, 0);
        rowTable.setLayoutParams(initialTableRowParams);
        rowTable.setOrientation(LinearLayout.HORIZONTAL);
        rowTable.setGravity(Gravity.CENTER_VERTICAL);


        TextView textViewLabel = new TextView(getApplicationContext());
        textViewLabel.setTextColor(getResources().getColor(R.color.white));
        textViewLabel.setBackgroundColor(getResources().getColor(R.color.app_background));


        TableRow.LayoutParams params = new TableRow.LayoutParams((int) (Globals.mScreenWidth * .5), LayoutParams.WRAP_CONTENT);
        // Spanning two columns lets the header stretch across both value-row columns instead of
        // sitting in the left one only.
        params.span = 2;


        textViewLabel.setPadding((int) (Globals.mScreenWidth * .02), (int) (Globals.mScreenWidth * .03), 0, (int) (Globals.mScreenWidth * .03));
        textViewLabel.setLayoutParams(params);

        textViewLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textViewLabel.setTextSize(22);
        textViewLabel.setText(text);

        rowTable.addView(textViewLabel);

        tableLayout.addView(rowTable);
    }

    /**
     * Sub-heading row, like the section header but smaller (18 sp) and on the subheading colour.
     * After it is added, the label's text decides whether it gets an icon and a click action.
     */
    private void generateEmptyTableRowSubHeading(String text) {

        TableRow rowTable = new TableRow(Globals.mContext);
        LayoutParams initialTableRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        initialTableRowParams.setMargins(0, (int) (Globals.mScreenWidth * .01), 0, 0);
        rowTable.setLayoutParams(initialTableRowParams);
        rowTable.setOrientation(LinearLayout.HORIZONTAL);
        rowTable.setGravity(Gravity.CENTER_VERTICAL);


        final TextView textViewLabel = new TextView(getApplicationContext());
        textViewLabel.setTextColor(Color.WHITE);


        TableRow.LayoutParams params = new TableRow.LayoutParams((int) (Globals.mScreenWidth * .5), LayoutParams.WRAP_CONTENT);
        params.span = 2;


        textViewLabel.setPadding(0, (int) (Globals.mScreenWidth * .03), 0, (int) (Globals.mScreenWidth * .03));
        textViewLabel.setLayoutParams(params);


        textViewLabel.setPadding((int) (Globals.mScreenWidth * .02), 0, 0, 0);

        textViewLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textViewLabel.setTextSize(18);

        textViewLabel.setBackgroundColor(getResources().getColor(R.color.subheading_color));

        textViewLabel.setText(text);

        rowTable.addView(textViewLabel);

        tableLayout.addView(rowTable);

        // Adds the pin icon at the right end of the label.
        if (textViewLabel.getText().toString().trim().equals("Makkah Building"))
            textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pin, 0);
        // This queries the database while the screen is being built, only to choose the icon. A
        // maktab with zero locations also gets the pin icon, because only a size above 1 selects
        // the list icon.
        if (textViewLabel.getText().toString().trim().equals("Mina Maktab")) {
            String maktab_no = Globals.selected_vw_data_for_android_app.Maktab_No;
            ArrayList<vw_maktab_location_in_mina> list = Globals.mDbAdapter.selectvw_maktab_location_category_in_minas_by_maktab_no(maktab_no);

            // Several locations show a list, a single one a map pin
            if(list.size()>1)
                textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.detail, 0);
            else
                textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pin, 0);
        }



        if (textViewLabel.getText().toString().trim().equals("Makkah Building")) {
            textViewLabel.setBackgroundColor(getResources().getColor(R.color.subheading_color));
        }
        if (textViewLabel.getText().toString().trim().equals("Mina Maktab")) {
            textViewLabel.setBackgroundColor(getResources().getColor(R.color.subheading_color));
        }


        // The listener is attached to every sub-heading, but only the two location labels do
        // anything. Clicking any other sub-heading runs neither branch.
        textViewLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textViewLabel.getText().toString().trim().equals("Mina Maktab")) {
                    String maktab_no = Globals.selected_vw_data_for_android_app.Maktab_No;
                    // The list is queried again at click time rather than reusing the one from
                    // icon selection.
                    ArrayList<vw_maktab_location_in_mina> list = Globals.mDbAdapter.selectvw_maktab_location_category_in_minas_by_maktab_no(maktab_no);
                    // With several locations, the list is handed to ActivityDetailsMaktab through
                    // the static Globals.list_in_mina, so that field must be set before
                    // startActivity.
                    if (list.size() > 1){
                        Globals.list_in_mina = list;
                        Intent i = new Intent(Globals.mActivity, ActivityDetailsMaktab.class);
                        startActivity(i);

                    } else{
                        // No rows shows the "location not available" toast. Exactly one row opens
                        // a map at that row's coordinates.
                        if(list == null || list.size() == 0)
                            Toast.makeText(ActivityDetailsGovt.this, getString(R.string.location_not_available), Toast.LENGTH_SHORT).show();
                        else
                            Globals.openGoogleMap(list.get(0).GPS_LAT, list.get(0).GPS_LONG);
                    }
                } else if (textViewLabel.getText().toString().trim().equals("Makkah Building")) {
                    // The building is looked up by Building_Serial_No from the selected record. A
                    // missing record or a null latitude or longitude shows the same toast as the
                    // Mina case.
                    String building_no = Globals.selected_vw_data_for_android_app.Building_Serial_No;
                    vw_building_location_details details = Globals.mDbAdapter.selectvw_building_location_details_by_building_no(building_no);
                    if(details == null || details.GPS_LAT == null || details.GPS_LONG == null)
                        Toast.makeText(ActivityDetailsGovt.this, getString(R.string.location_not_available), Toast.LENGTH_SHORT).show();
                    else
                        Globals.openGoogleMap(details.GPS_LAT, details.GPS_LONG);
                }
            }

        });

    }

    /**
     * Shows a modal message whose only way out is the "Ok" button, because setCancelable(false)
     * ignores back presses and outside taps.
     */
    private void showAlertDialog(String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder

                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_details_govt, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Adds no handling of its own; every item goes to the default behaviour.
        return super.onOptionsItemSelected(item);
    }
}
