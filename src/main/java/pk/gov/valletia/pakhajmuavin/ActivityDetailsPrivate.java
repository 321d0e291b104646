/*
 * Shows the full record of one private-scheme pilgrim as a two-column table built in code. The
 * record comes from Globals.selected_vw_data_for_android_app_Pvt_Hujjaj. onCreate loads the two
 * row colours and calls generateBody, which hands the record to addTableDataDynamically. That
 * method walks the record section by section, adding large section headers, smaller sub-headings
 * and label/value rows, all appended in call order to the single tableLayout. Widths, margins and
 * paddings are fractions of Globals.mScreenWidth. The Maktab header and the Maktab No. value both
 * query Globals.mDbAdapter for the maktab's Mina locations and, when tapped, open a map, a list
 * screen or a toast depending on how many come back.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import pk.gov.valletia.pakhajmuavin.helper.Globals;
import pk.gov.valletia.pakhajmuavin.model.vw_data_for_android_app_Pvt_Hujjaj;
import pk.gov.valletia.pakhajmuavin.model.vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details;
import pk.gov.valletia.pakhajmuavin.model.vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details;
import pk.gov.valletia.pakhajmuavin.model.vw_maktab_location_in_mina;

public class ActivityDetailsPrivate extends AppCompatActivity {


    /**
     * Background for rows passed green, loaded from R.color.even_color in onCreate; it stays zero
     * until then.
     */
    int green;
    /**
     * Background for rows passed darkGreen, loaded from R.color.odd_color.
     */
    int darkGreen;

    /**
     * Target of every generated row; it is assigned in generateBody, so all the generate* helpers
     * must run after that.
     */
    TableLayout tableLayout = null;
    /**
     * Record being shown; set from the parameter of addTableDataDynamically, which every section
     * of that method then reads.
     */
    vw_data_for_android_app_Pvt_Hujjaj hajiData = null;


    @Override
    protected void onResume() {
        super.onResume();
        Globals.getUsage(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_pvt);

        // getColor resolves the colour resource to a packed ARGB int that is passed straight to
        // setBackgroundColor for each row.
        green = getResources().getColor(R.color.even_color);
        darkGreen = getResources().getColor(R.color.odd_color);

        // Runs before generateBody, whose rows are created with Globals.mContext and sized from
        // Globals.mScreenWidth.
        Globals.setContextOnResume(this);

        setTitle(R.string.app_name);
        // getSupportActionBar can return null when the theme has no action bar; the catch only
        // logs the stack trace, so the screen still builds its table.
        try {
            getSupportActionBar().setIcon(R.drawable.icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        generateBody();
    }


    /**
     * Looks up the table from activity_detail_pvt and then fills it; the lookup must come first
     * because every row helper adds to tableLayout.
     */
    private void generateBody() {


        tableLayout = findViewById(R.id.tablelayout);
        // Precondition: this selection must be non-null; ActivityList sets it to the private
        // record and clears the government one just before starting this screen.
        addTableDataDynamically(Globals.selected_vw_data_for_android_app_Pvt_Hujjaj);


    }


    /**
     * Builds the whole table top to bottom, and rows appear in exactly the order of these calls,
     * so reordering calls reorders the screen. Sections start with generateEmptyTableRow and
     * sub-groups with generateEmptyTableRowSubHeading. Null text values are shown as N/A by
     * generateTableRow, but the record itself must be non-null.
     */
    private void addTableDataDynamically(vw_data_for_android_app_Pvt_Hujjaj hajiData) {



        this.hajiData = hajiData;


        /* Tour Operator Information */
        generateEmptyTableRow("Tour Operator Information");
        // generateTableRow turns the underscore into a space, so this label shows as Enrollment
        // No.; the same happens to Departure_Date below.
        generateTableRow("Enrollment_No.", this.hajiData.HGO_Enrollment_No, darkGreen);
        generateTableRow("Company Name", this.hajiData.Name_of_HGO_Company, green);


        /* Haji Information */
        generateEmptyTableRow("Pvt. Haji Information");
        generateTableRow("Application No.", this.hajiData.Hajj_Application_No, green);
        generateTableRow("Passport No.", this.hajiData.Passport_No, darkGreen);
        generateTableRow("Haji Name", this.hajiData.Haji_Full_Name, darkGreen);
        generateTableRow("Father's/Husband's Name", this.hajiData.Fathers_Husbands_Name, green);
        generateTableRow("Date of Birth", this.hajiData.Date_of_Birth, darkGreen);
        generateTableRow("Gender", this.hajiData.Gender, green);
        generateTableRow("Blood Group", this.hajiData.Blood_Group, darkGreen);
        generateTableRow("District Name", this.hajiData.District_Name, green);
        generateTableRow("Tehsil Name", this.hajiData.Tehsil_Name, darkGreen);


        /* Group Information */
        generateEmptyTableRow("Group Information");
        generateTableRow("Group Leader's Application No.", this.hajiData.Leader_App_No, green);
        generateTableRow("Mehram's Application No.", this.hajiData.Mehram_App_No, darkGreen);
        generateTableRow("Relationship with Mehram", this.hajiData.Relationship_with_Mehram, green);
        generateTableRow("Group/Party No.", this.hajiData.Group_Party_No, darkGreen);


        /*Travel information  */
        generateEmptyTableRow("Travel Details");

        /* Departure */
        generateEmptyTableRowSubHeading("Departure from Pakistan ");
        generateTableRow("Flight No.", this.hajiData.Flight_Number, green);
        generateTableRow("Place of Departure", this.hajiData.POD_Name, darkGreen);
        generateTableRow("Departure Date", this.hajiData.Flight_Departure_Date, green);
        generateTableRow("Destination", this.hajiData.Flight_Destination, darkGreen);


        /*Departure/Arrival KSA */
        generateEmptyTableRowSubHeading("Madina");
        generateTableRow("Departure", this.hajiData.Madina_Departure, darkGreen);

        /* Return to Pakistan */
        generateEmptyTableRowSubHeading("Return from KSA");
        generateTableRow("Flight No.", this.hajiData.Return_Flight_Number, green);
        generateTableRow("Place of Departure", this.hajiData.Return_Flight_Origion, darkGreen);
        generateTableRow("Departure_Date", this.hajiData.Return_Flight_Departure_Date, green);
        // The return destination reuses POD_Name, the outbound place of departure.
        generateTableRow("Destination", this.hajiData.POD_Name, darkGreen);



        /* Maktab Information */
        generateEmptyTableRow("Maktab Information");
        // This exact label text is matched in generateTableRow to make the value tappable;
        // changing the wording removes the map behaviour.
        generateTableRow("Maktab No.", this.hajiData.Maktab_No, darkGreen);

        // Both lists are optional: when null, their whole block, heading included, is left out. An
        // empty but non-null list still prints the heading with no rows under it.
        if(this.hajiData.accommodations!=null){
/* Accommodation Information */
            generateEmptyTableRow("Accomodation Details");

            for (vw_data_for_android_app_Pvt_Hujjaj_Accommodation_Details accommodation:
                    this.hajiData.accommodations)
            {
                // Each accommodation block starts with City, which generateTableRow matches by
                // text and restyles as a larger white-on-subheading row, so it divides one stay
                // from the next.
                generateTableRow("City", accommodation.City_Area, green);
                generateTableRow("Location", accommodation.Location_Name, darkGreen);
                generateTableRow("Building Name", accommodation.Building_Name, green);
                // Concatenating with an empty string converts Haram_Distance to a String, since
                // generateTableRow accepts only text.
                generateTableRow("Haram Distance", ""+accommodation.Haram_Distance, darkGreen);
                generateTableRow("From Date", accommodation.From_Date, green);
                generateTableRow("To Date", accommodation.To_Date, darkGreen);
            }
        }

        /* Deputed Staff Information */
        if(this.hajiData.staff_deputed!=null){

            // This block gets a sub-heading rather than a section header, so it reads as part of
            // the preceding section.
            generateEmptyTableRowSubHeading("Deputed Staff Details");

            for (vw_data_for_android_app_Pvt_Hujjaj_Deputed_Staff_Details staff:
                    this.hajiData.staff_deputed)
            {
                generateTableRow("Name", staff.Name, green);
                generateTableRow("Contact No.", staff.Contact_No_KSA, darkGreen);

            }
        }


    }


    /**
     * Adds one label/value row to tableLayout. A null value becomes empty text and empty text is
     * shown as N/A, so no row is ever skipped. The label column is 45.5% of screen width, the
     * value column 54%, with a 0.5% gap after the label. At 1080 px that is 491 + 583 + 5 = 1079
     * px, since each cast truncates the fraction. Two label texts add behaviour: City gets heading
     * styling and Maktab No. gets a click handler.
     */
    private void generateTableRow(String leftText, String rightText, int bgColor) {

        if (rightText == null) {
            rightText = "";
        }

        // The row is built from Globals.mContext, while its two text views use the application
        // context.
        TableRow tableRow = new TableRow(Globals.mContext);
        TableLayout.LayoutParams tableRowParams =
                new TableLayout.LayoutParams
                        (TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);

        tableRowParams.setMargins(0, 0, 0, 0);
        tableRow.setLayoutParams(tableRowParams);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView textViewLabel = new TextView(getApplicationContext());
        TextView textViewValue = new TextView(getApplicationContext());

        // Only the displayed label has underscores replaced. The City check below compares the raw
        // leftText, while the Maktab check reads the displayed text.
        textViewLabel.setText(leftText.replaceAll("_", " "));
        textViewLabel.setTextColor(getResources().getColor(R.color.app_background));
        textViewLabel.setBackgroundColor(bgColor);
        LayoutParams headerParams;
        LayoutParams textViewParams;


        // The cell with the shorter text fills the row height and the longer one wraps, so both
        // backgrounds end at the same height. Example: Gender (6 chars) with Male (4) makes the
        // label wrap and the value match the parent; a value longer than its label flips this.
        if (leftText.length() > rightText.length()) {
            headerParams = new TableRow.LayoutParams((int) (Globals.mScreenWidth * .455), ViewGroup.LayoutParams.WRAP_CONTENT);
            textViewParams = new TableRow.LayoutParams((int) (Globals.mScreenWidth * .54), ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            headerParams = new TableRow.LayoutParams((int) (Globals.mScreenWidth * .455), ViewGroup.LayoutParams.MATCH_PARENT);
            textViewParams = new TableRow.LayoutParams((int) (Globals.mScreenWidth * .54), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The 0.5% right margin on the label leaves a thin strip between the two cell backgrounds.
        headerParams.setMargins(0, 0, (int) (Globals.mScreenWidth * .005), 0);
        textViewLabel.setLayoutParams(headerParams);
        textViewValue.setLayoutParams(textViewParams);
        textViewLabel.setPadding((int) (Globals.mScreenWidth * .02), 0, (int) (Globals.mScreenWidth * .02), 0);
        textViewValue.setPadding((int) (Globals.mScreenWidth * .02), 0, (int) (Globals.mScreenWidth * .02), 0);

        // Null was already replaced by an empty string, so this covers both missing and blank
        // values.
        if (rightText.length() == 0) {
            textViewValue.setText("N/A");
        } else {
            textViewValue.setText(rightText);
        }

        textViewValue.setTypeface(null, Typeface.NORMAL);
        textViewValue.setTextColor(getResources().getColor(R.color.app_background));
        textViewValue.setBackgroundColor(bgColor);
        textViewValue.setEnabled(true);
        textViewValue.setFocusable(false);
        textViewLabel.setGravity(Gravity.LEFT | Gravity.CENTER);
        textViewValue.setGravity(Gravity.LEFT | Gravity.CENTER);
        textViewLabel.setTextSize(14);
        textViewValue.setTextSize(14);


        // Overrides the size, colours and backgrounds set above, so it must stay after them.
        if (leftText.equals("City")) {
            textViewLabel.setTextSize(18);
            textViewLabel.setBackgroundColor(getResources().getColor(R.color.subheading_color));
            textViewValue.setTextSize(18);
            textViewValue.setBackgroundColor(getResources().getColor(R.color.subheading_color));
            textViewValue.setTextColor(getResources().getColor(R.color.white));
            textViewLabel.setTextColor(getResources().getColor(R.color.white));
        }


        tableRow.addView(textViewLabel);
        tableRow.addView(textViewValue);
        // Rows are appended, so the calling order in addTableDataDynamically fixes the on-screen
        // order.
        tableLayout.addView(tableRow);


        // Attached only to the Maktab No. value. The number is copied into a final local so the
        // listener keeps the value from when the row was built.
        if (textViewLabel.getText().toString().equals("Maktab No.")) {

            final String maktab_no = rightText;

            textViewValue.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    // The location query runs on every tap, so the result reflects the database at
                    // that moment.
                    ArrayList<vw_maktab_location_in_mina> list_in_mina = Globals.mDbAdapter.selectvw_maktab_location_category_in_minas_by_maktab_no(maktab_no);

                    // With more than one location, the list is stored in Globals.list_in_mina
                    // before ActivityDetailsMaktab starts. With none, a short toast appears. With
                    // exactly one, its coordinates go to Globals.openGoogleMap.
                    if (list_in_mina.size() > 1) {
                        Globals.list_in_mina = list_in_mina;

                        Intent intent = new Intent(Globals.mActivity, ActivityDetailsMaktab.class);
                        startActivity(intent);
                    } else if (list_in_mina == null || list_in_mina.size() == 0) {
                        Toast.makeText(ActivityDetailsPrivate.this,
                                getString(R.string.location_not_available),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Globals.openGoogleMap(list_in_mina.get(0).GPS_LAT, list_in_mina.get(0).GPS_LONG);
                    }
                }
            });
        }


    }

    /**
     * Adds a section header: a white 22sp label on the app background colour spanning both
     * columns, with a top margin of 1% of screen width. Every header gets the click listener
     * below, but only Maktab Information acts on it.
     */
    private void generateEmptyTableRow(final String text) {
        TableRow tableRow = new TableRow(Globals.mContext);
        TableLayout.LayoutParams tableRowParams =
                new TableLayout.LayoutParams
                        (TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);

        tableRowParams.setMargins(0, (int) (Globals.mScreenWidth * .01), 0, 0);
        tableRow.setLayoutParams(tableRowParams);

        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        final TextView textViewLabel = new TextView(getApplicationContext());

        textViewLabel.setTextColor(Color.WHITE);
        textViewLabel.setBackgroundColor(getResources().getColor(R.color.app_background));
        LayoutParams headerParams = new TableRow.LayoutParams((int) (Globals.mScreenWidth * .5), ViewGroup.LayoutParams.WRAP_CONTENT);
        // span = 2 lets the header cover both the label and value columns of the rows below it.
        headerParams.span = 2;
        textViewLabel.setPadding(
                (int) (Globals.mScreenWidth * .02),
                (int) (Globals.mScreenWidth * .03),
                0,
                (int) (Globals.mScreenWidth * .03)
        );
        textViewLabel.setLayoutParams(headerParams);
        textViewLabel.setGravity(Gravity.LEFT | Gravity.CENTER);
        textViewLabel.setTextSize(22);
        textViewLabel.setText(text);
        tableRow.addView(textViewLabel);


        // Picks the header icon from the same location query used on tap: the detail icon for more
        // than one location, the pin otherwise, including when there are none.
        if (textViewLabel.getText().toString().trim().equals("Maktab Information")) {


            // Reads the maktab number from the Globals selection rather than hajiData; on this
            // screen both point to the same record, since generateBody passes that global in.
            String maktab_no = Globals.selected_vw_data_for_android_app_Pvt_Hujjaj.Maktab_No;

            ArrayList<vw_maktab_location_in_mina> list_in_mina = Globals.mDbAdapter.selectvw_maktab_location_category_in_minas_by_maktab_no(maktab_no);

            if (list_in_mina.size() > 1) {
                textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.detail, 0);
            } else {
                textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pin, 0);
            }
        }
        tableLayout.addView(tableRow);

        textViewLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is checked at tap time because this listener is set on every header;
                // taps on other headers do nothing.
                if (textViewLabel.getText().toString().trim().equals("Maktab Information")) {

                    String maktab_no = Globals.selected_vw_data_for_android_app_Pvt_Hujjaj.Maktab_No;

                    // Same three outcomes as the Maktab No. value: several locations open
                    // ActivityDetailsMaktab, none shows a toast, and one opens the map.
                    ArrayList<vw_maktab_location_in_mina> list_in_mina = Globals.mDbAdapter.selectvw_maktab_location_category_in_minas_by_maktab_no(maktab_no);

                    if (list_in_mina.size() > 1) {
                        Globals.list_in_mina = list_in_mina;

                        Intent intent = new Intent(Globals.mActivity, ActivityDetailsMaktab.class);
                        startActivity(intent);
                    } else if (list_in_mina == null || list_in_mina.size() == 0) {
                        Toast.makeText(ActivityDetailsPrivate.this,
                                getString(R.string.location_not_available),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Globals.openGoogleMap(list_in_mina.get(0).GPS_LAT, list_in_mina.get(0).GPS_LONG);
                    }
                }
            }
        });


    }


    /**
     * Adds a sub-heading row: white 18sp text on the subheading colour, spanning both columns.
     * Unlike generateEmptyTableRow, it has no click handling.
     */
    private void generateEmptyTableRowSubHeading(final String text) {
        TableRow tableRow = new TableRow(Globals.mContext);
        TableLayout.LayoutParams tableRowParams =
                new TableLayout.LayoutParams
                        (TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);

        tableRowParams.setMargins(0, (int)(Globals.mScreenWidth * .01), 0, 0);
        tableRow.setLayoutParams(tableRowParams);

        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        final TextView textViewLabel = new TextView(getApplicationContext());

        textViewLabel.setTextColor(Color.WHITE);
        textViewLabel.setBackgroundColor(getResources().getColor(R.color.subheading_color));
        LayoutParams headerParams = new TableRow.LayoutParams((int) (Globals.mScreenWidth * .5), ViewGroup.LayoutParams.WRAP_CONTENT);
        headerParams.span = 2;
        textViewLabel.setPadding(
                0
                ,
                (int) (Globals.mScreenWidth * .03),
                0,
                (int) (Globals.mScreenWidth * .03)
        );
        textViewLabel.setLayoutParams(headerParams);
        // setPadding replaces all four sides, so the label ends up with only a 2% left padding and
        // none above or below.
        textViewLabel.setPadding((int) (Globals.mScreenWidth * .02),0,0,0);
        textViewLabel.setGravity(Gravity.LEFT | Gravity.CENTER);
        textViewLabel.setTextSize(18);
        textViewLabel.setText(text);
        tableRow.addView(textViewLabel);





        tableLayout.addView(tableRow);

    }


    /**
     * Shows a message that only its Ok button can close, since setCancelable(false) ignores back
     * presses and outside taps.
     */
    private void showAlertDialog(String message, final Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).show();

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
        // No item is handled here; every selection falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
