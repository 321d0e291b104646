/*
 * Runs the main search screen: it sizes every control from Globals.mScreenWidth and
 * Globals.mScreenHeight, lets the user pick one search field plus optional filters, and starts a
 * FetchDataTask whose listener shows progress and routes the results found in Globals.listData to
 * a details or list screen. Two local lookups sit beside it: building or maktab number through
 * Globals.mDbAdapter to a map or maktab screen, and coupon number to a message screen. All three
 * flows share Globals for the database adapter, context and selected records. The order onCreate,
 * then getViews, then setParams matters: setParams reads the view fields and Globals.mContext.
 */
package pk.gov.valletia.pakhajmuavin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import listeners.ITaskListener;

import pk.gov.valletia.pakhajmuavin.helper.Globals;
import pk.gov.valletia.pakhajmuavin.model.tbl_qurbani_coupon_no_messages;
import pk.gov.valletia.pakhajmuavin.model.vw_building_location_details;
import pk.gov.valletia.pakhajmuavin.model.vw_maktab_location_in_mina;

import tasks.FetchDataTask;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in onPreExecute and dismissed in onPostExecute; it stays null until the first search
     * starts.
     */
    private ProgressDialog pd;
    /**
     * Holds the optional filter inputs; it is visible only while the last spinner entry, the name
     * search, is selected.
     */
    LinearLayout linearLayoutFieldsOptional = null;
    Spinner spinnerFieldOption = null;
    EditText editTextFatherOrHusbandName = null;
    /**
     * The one input shared by all search options; its input type, hint and length filter are
     * swapped by the field spinner's listener.
     */
    EditText editTextFieldOption = null;
    EditText editTextBuildingNo = null;
    EditText editTextMaktabNo = null;
    EditText editTextAddress = null;

    Spinner spinnerDistrict = null;
    Spinner spinnerTehsil = null;

    RadioButton rbFemale = null;
    RadioGroup rgGender = null;
    RadioButton rbMale = null;

    Button btnSearch = null;

    EditText editTextSearchByBuildingNo = null;
    EditText editTextSearchByMaktabNo = null;

    Button btnFindWay = null;

    EditText editTextQurbaniCouponNo = null;
    Button btnQurbaniTime = null;

    /**
     * generateBody replaces this with the database result and inserts "Select District" at index
     * 0, so position 0 always means no district filter.
     */
    ArrayList<String> listDistricts = new ArrayList<String>();
    /**
     * Replaced with a fresh list on each district selection, with "Select Tehsil" at index 0.
     */
    ArrayList<String> listTehsils = new ArrayList<String>();
    /**
     * Filled by setListFields; index 0 is the placeholder and the last index is the name search,
     * which isValid and the spinner listener rely on.
     */
    ArrayList<String> listFields = new ArrayList<String>();


    /**
     * Validates the form, gathers every filter as a string where empty means not set, and places
     * the main field text in exactly one of five parameters according to the selected label.
     */
    View.OnClickListener btnSearchOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (isValid())
            {
                try
                {
                    // getCheckedRadioButtonId returns -1 when nothing is checked, so neither
                    // branch matches and strGender stays empty.
                    int gender = rgGender.getCheckedRadioButtonId();

                    String strGender = "";

                    if (gender == rbMale.getId())
                    {
                        strGender = "Male";
                    }
                    else if (gender == rbFemale.getId())
                    {
                        strGender = "Female";
                    }

                    String strDistrict = "";
                    String strTehsil = "";

                    // Position 0 is the placeholder text, so it is sent as an empty string instead
                    // of the label.
                    if (spinnerDistrict.getSelectedItemPosition() != 0)
                    {
                        strDistrict = (String)spinnerDistrict.getSelectedItem();
                    }

                    if (spinnerTehsil.getSelectedItemPosition() != 0)
                    {
                        strTehsil = (String)spinnerTehsil.getSelectedItem();
                    }

                    String strAddress = editTextAddress.getText().toString();

                    String strField = editTextFieldOption.getText().toString();

                    String strFatherOrHusbandName = editTextFatherOrHusbandName.getText().toString();

                    String strBuildingNo = editTextBuildingNo.getText().toString();

                    String strMaktab = editTextMaktabNo.getText().toString();

                    String strHajjNo = "";
                    String strPassportNo = "";
                    String strCnic = "";
                    String strHajiName = "";
                    String strPakCellNo = "";

                    // The first label match wins on the lowercased text; for example "CNIC Number"
                    // becomes "cnic number", fails "application" and "passport", matches "cnic",
                    // and fills only strCnic. isValid has already rejected the placeholder at
                    // position 0.
                    if (((String)spinnerFieldOption.getSelectedItem()).toLowerCase().contains("application"))
                    {
                        strHajjNo = strField;
                    }
                    else if (((String)spinnerFieldOption.getSelectedItem()).toLowerCase().contains("passport"))
                    {
                        strPassportNo = strField;
                    }
                    else if (((String)spinnerFieldOption.getSelectedItem()).toLowerCase().contains("cnic"))
                    {
                        strCnic = strField;
                    }
                    else if (((String)spinnerFieldOption.getSelectedItem()).toLowerCase().contains("pak cell"))
                    {
                        strPakCellNo = strField;
                    }
                    else if (((String)spinnerFieldOption.getSelectedItem()).toLowerCase().contains("name"))
                    {
                        strHajiName = strField;
                    }

                    // The listener is passed in so that progress display and result routing run in
                    // this activity.
                    FetchDataTask fetchDataTask = new FetchDataTask(listener, MainActivity.this, strGender, strDistrict, strTehsil, strMaktab, strHajjNo, strPassportNo, strCnic, strHajiName, strFatherOrHusbandName, strBuildingNo, strAddress, strPakCellNo);
                    fetchDataTask.execute();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    };

    /**
     * Receives the task callbacks: onPreExecute shows the progress dialog and onPostExecute picks
     * the next screen from the size and scheme of Globals.listData.
     */
    ITaskListener listener = new ITaskListener() {

        @Override
        public void onPreExecute()
        {
            pd = new ProgressDialog(MainActivity.this);
            pd.setTitle(getString(R.string.loading));
            pd.setMessage(getString(R.string.please_wait));
            // Shows the dialog only if this activity is not already closing.
            if (!MainActivity.this.isFinishing())
            {
                pd.show();
            }
        }

        @Override
        public void onPostExecute()
        {
            if (pd != null)
            {
                pd.dismiss();
            }

            // A null list and an empty list are both reported as no record found.
            if (Globals.listData == null || Globals.listData.size() == 0)
            {
                Toast.makeText(getApplicationContext(), "NO RECORD FOUND", Toast.LENGTH_LONG).show();
            }
            else
            {
                // With exactly one result, the details screen opens directly. Scheme "govt" or
                // "private" decides which selected-record global is loaded; the other is set to
                // null so only one is populated. Any other Scheme value opens nothing.
                if (Globals.listData != null && Globals.listData.size() == 1)
                {
                    if (Globals.listData.get(0).Scheme.equals("govt"))
                    {
                        Globals.selected_vw_data_for_android_app = Globals.mDbAdapter.selectHajiGovt(Globals.listData.get(0).Hajj_Application_No);
                        Globals.selected_vw_data_for_android_app_Pvt_Hujjaj = null;
                        Intent intentDetailForGovt = new Intent(Globals.mActivity, ActivityDetailsGovt.class);
                        MainActivity.this.startActivity(intentDetailForGovt);
                    }
                    else if (Globals.listData.get(0).Scheme.equals("private"))
                    {
                        Globals.selected_vw_data_for_android_app = null;
                        Globals.selected_vw_data_for_android_app_Pvt_Hujjaj = Globals.mDbAdapter.selectHajiPrivate(Globals.listData.get(0).Hajj_Application_No);
                        Intent intentDetailForPvt = new Intent(Globals.mActivity, ActivityDetailsPrivate.class);
                        MainActivity.this.startActivity(intentDetailForPvt);
                    }
                }
                else
                {
                    // Two or more results open the list screen.
                    Intent intentList = new Intent(Globals.mActivity, ActivityList.class);
                    MainActivity.this.startActivity(intentList);
                }
            }
        }
    };


    /**
     * Building number takes precedence: if both inputs are filled, the maktab number is ignored.
     */
    View.OnClickListener btnFindWayOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String strBuildingNoToSearch = editTextSearchByBuildingNo.getText().toString();
            String strMaktbNoToSearch = editTextSearchByMaktabNo.getText().toString();

            if(!strBuildingNoToSearch.equals(""))
            {
                vw_building_location_details building_location_details = Globals.mDbAdapter.selectvw_building_location_details_by_building_no(strBuildingNoToSearch);

                // A map is opened only when a record exists and both latitude and longitude are
                // present.
                if (building_location_details == null || building_location_details.GPS_LAT == null || building_location_details.GPS_LONG == null)
                {
                    Toast.makeText(MainActivity.this, getString(R.string.location_not_available), Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Globals.openGoogleMap(building_location_details.GPS_LAT, building_location_details.GPS_LONG);
                }
            }
            else if(!strMaktbNoToSearch.equals(""))
            {
                ArrayList<vw_maktab_location_in_mina> list_in_mina = Globals.mDbAdapter.selectvw_maktab_location_category_in_minas_by_maktab_no(strMaktbNoToSearch);

                // More than one maktab row is passed through Globals.list_in_mina to the maktab
                // details screen; exactly one opens the map at its coordinates; none shows no
                // record found.
                if (list_in_mina.size() > 1)
                {
                    Globals.list_in_mina = list_in_mina;
                    Intent intentDetailsMaktab = new Intent(Globals.mActivity, ActivityDetailsMaktab.class);
                    MainActivity.this.startActivity(intentDetailsMaktab);
                }
                else if (list_in_mina.size() == 1)
                {
                    if (list_in_mina == null || list_in_mina.size() == 0)
                    {
                        Toast.makeText(MainActivity.this, getString(R.string.location_not_available), Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Globals.openGoogleMap(list_in_mina.get(0).GPS_LAT, list_in_mina.get(0).GPS_LONG);
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "NO RECORD FOUND", Toast.LENGTH_LONG).show();
                }
            }
            else
            {
                // Reached only when both inputs are empty.
                Toast.makeText(Globals.mContext, "Enter Building or Maktab No. to find your way", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Looks up the coupon number locally; a non-empty Check_Qurbani_Time_Message is passed as the
     * "msg" extra to the message screen, and an empty one shows no record found.
     */
    View.OnClickListener btnQurbaniCoupenOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String strCouponNoToSearch = editTextQurbaniCouponNo.getText().toString();

            if(!strCouponNoToSearch.equals(""))
            {
                tbl_qurbani_coupon_no_messages qurbani_msg = Globals.mDbAdapter.selecttbl_qurbani_coupon_no_messages_by_coupon_no(strCouponNoToSearch);

                if (!qurbani_msg.Check_Qurbani_Time_Message.equals(""))
                {
                    Intent intentQurbaniMessage = new Intent(Globals.mActivity, ActivityQurbaniMessage.class);
                    intentQurbaniMessage.putExtra("msg", qurbani_msg.Check_Qurbani_Time_Message);
                    MainActivity.this.startActivity(intentQurbaniMessage);
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "NO RECORD FOUND", Toast.LENGTH_LONG).show();
                }
            }
            else
            {
                Toast.makeText(Globals.mContext, "Enter Qurbani Coupon Serial No.", Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Gives this activity to Globals again on every resume; the listeners use Globals.mContext and
     * Globals.mActivity for toasts and intents.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Globals.setContextOnResume(MainActivity.this);
    }

    /**
     * setContentView must come before generateBody because it calls findViewById, and
     * setContextOnResume must come before it because setParams loads drawables through
     * Globals.mContext.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Globals.setContextOnResume(MainActivity.this);
        MainActivity.this.setTitle(R.string.app_name);
        // getSupportActionBar returns null when the theme has no action bar; the exception is
        // caught and logged so that the screen still builds.
        try
        {
            getSupportActionBar().setIcon(R.drawable.icon);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        generateBody();
    }


    /**
     * Builds the whole screen in order: look up views, size them and attach click listeners, then
     * fill the field, district and tehsil spinners and their selection listeners.
     */
    public void generateBody()
    {
        getViews();
        setParams();

        // setListFields appends to listFields, so it runs once here, before the adapter is built
        // over that list.
        setListFields();
        ArrayAdapter<String> arrayAdapterFieldOption = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listFields);
        arrayAdapterFieldOption.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFieldOption.setAdapter(arrayAdapterFieldOption);
        // Android also delivers the initial selection after the adapter is set, so this runs once
        // for position 0 at startup.
        spinnerFieldOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try
                {
                    // Any change of search option clears every entered value, including the main
                    // field and the optional filters.
                    resetFieldsOnSpinnerFieldChange();

                    // The last index is the name search: the optional filters are shown and the
                    // input takes capitalised text up to 100 characters.
                    if(i == listFields.size() - 1)
                    {
                        linearLayoutFieldsOptional.setVisibility(View.VISIBLE);
                        editTextFieldOption.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                        editTextFieldOption.setHint("Haji Name");
                        editTextFieldOption.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
                    }
                    else
                    {
                        linearLayoutFieldsOptional.setVisibility(View.GONE);

                        //AlphaNumeric
                        if (((String)spinnerFieldOption.getSelectedItem()).contains("Passport"))
                        {
                            editTextFieldOption.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                            editTextFieldOption.setHint("Passport Number");
                            editTextFieldOption.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
                        }
                        else
                        {
                            // Every option except passport becomes numeric here; the blocks below
                            // only add hint and length. For the placeholder at position 0, only
                            // the input type changes and the previous hint and filter stay.
                            editTextFieldOption.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }

                        //Application Number
                        if (((String)spinnerFieldOption.getSelectedItem()).contains("Application"))
                        {
                            // Length caps per option are 9 for application number, 13 for CNIC and
                            // 14 for PAK cell number. Labels are matched case-sensitively here,
                            // unlike the lowercase matching in the search listener.
                            editTextFieldOption.setInputType(InputType.TYPE_CLASS_NUMBER);
                            editTextFieldOption.setHint("Application Number");
                            editTextFieldOption.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
                        }

                        //CNIC
                        if (((String)spinnerFieldOption.getSelectedItem()).contains("CNIC"))
                        {
                            editTextFieldOption.setInputType(InputType.TYPE_CLASS_NUMBER);
                            editTextFieldOption.setHint("CNIC Number");
                            editTextFieldOption.setFilters(new InputFilter[] { new InputFilter.LengthFilter(13) });
                        }

                        //PAK
                        if (((String)spinnerFieldOption.getSelectedItem()).contains("PAK"))
                        {
                            editTextFieldOption.setInputType(InputType.TYPE_CLASS_NUMBER);
                            editTextFieldOption.setHint("PAK Cell Number");
                            editTextFieldOption.setFilters(new InputFilter[] { new InputFilter.LengthFilter(14) });
                        }
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        try
        {
            // If this throws, listDistricts keeps its initial empty list, and the insert below
            // turns it into just ["Select District"].
            listDistricts = Globals.mDbAdapter.selectAllDistricts();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // A null result is replaced by a new list that holds only the placeholder.
        if (listDistricts == null)
        {
            listDistricts = new ArrayList<String>();
            listDistricts.add("Select District");
        }
        else
        {
            listDistricts.add(0, "Select District");
        }

        ArrayAdapter<String> arrayAdapterDistrict = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listDistricts);
        arrayAdapterDistrict.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDistrict.setAdapter(arrayAdapterDistrict);

        // Spinner Drop down elements
        ArrayAdapter<String> arrayAdapterTehsil = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listTehsils);
        // Starts over the empty listTehsils; it is filled when the district listener first fires.
        arrayAdapterTehsil.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTehsil.setAdapter(arrayAdapterTehsil);

        // On each district selection, including the placeholder and the initial one Android
        // delivers, tehsils are queried by the selected text. A new adapter is then set, so
        // spinnerTehsil starts again at its "Select Tehsil" placeholder.
        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedView, int position, long id) {

                try
                {
                    String selectedItemText = (String) spinnerDistrict.getSelectedItem();

                    listTehsils = Globals.mDbAdapter.selectTehsilsByDistrict(selectedItemText);

                    listTehsils.add(0, "Select Tehsil");

                    ArrayAdapter<String> arrayAdapterTemp = new ArrayAdapter<String>(Globals.mContext, android.R.layout.simple_spinner_item, listTehsils);
                    arrayAdapterTemp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerTehsil.setAdapter(arrayAdapterTemp);
                    arrayAdapterTemp.notifyDataSetChanged();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }



    /**
     * Returns false and shows a toast when no option is chosen or the main field is empty. The
     * optional filters are never checked. For example, position 3 (passport) with empty text shows
     * "Please Enter required data" and returns false.
     */
    public boolean isValid()
    {
        // Position 0 is the "Select Option" placeholder.
        if (spinnerFieldOption.getSelectedItemPosition() == 0)
        {
            Toast.makeText(Globals.mContext, "Please fill data for search", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(spinnerFieldOption.getSelectedItemPosition() > 0 && spinnerFieldOption.getSelectedItemPosition() != listFields.size()-1)
        {
            if (editTextFieldOption.getText().toString().equals(""))
            {
                Toast.makeText(Globals.mContext, "Please Enter required data", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        else if(spinnerFieldOption.getSelectedItemPosition() == listFields.size()-1)
        {
            if (editTextFieldOption.getText().toString().equals(""))
            {
                Toast.makeText(Globals.mContext, "Please Enter Haji Name", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    /**
     * The order fixes spinner positions: 0 is the placeholder and 5, which is listFields.size()-1,
     * is the name search that the validation and listener code treat specially.
     */
    public void setListFields()
    {
        listFields.add("Select Option");
        listFields.add("Application Number");
        listFields.add("CNIC Number");
        listFields.add("Passport Number");
        listFields.add("PAK Cell Number");
        listFields.add("Haji Name");
    }


    /**
     * Must run after setContentView; every later method dereferences these fields.
     */
    public void getViews()
    {
        linearLayoutFieldsOptional = findViewById(R.id.ll_optional);

        spinnerFieldOption = findViewById(R.id.sp_field_option);
        editTextFieldOption = findViewById(R.id.et_field_option);
        editTextFatherOrHusbandName = findViewById(R.id.et_father_husband_name);
        editTextBuildingNo = findViewById(R.id.et_building_no);
        editTextMaktabNo = findViewById(R.id.et_maktab_no);
        editTextAddress = findViewById(R.id.et_address);
        spinnerDistrict = findViewById(R.id.sp_district_name);
        spinnerTehsil = findViewById(R.id.sp_tehsil_name);

        rgGender = findViewById(R.id.rg_gender);
        rbMale = findViewById(R.id.rb_male);
        rbFemale = findViewById(R.id.rb_female);

        btnSearch = findViewById(R.id.btn_search);

        editTextSearchByBuildingNo = findViewById(R.id.et_search_by_building_no);
        editTextSearchByMaktabNo = findViewById(R.id.et_search_by_maktab_no);

        btnFindWay = findViewById(R.id.btn_find_way);

        editTextQurbaniCouponNo = findViewById(R.id.et_coupon_no);
        btnQurbaniTime = findViewById(R.id.btn_check_qurbani_time);
    }


    /**
     * Sizes come from fractions of screen width and height, cast to int, which truncates. For
     * example, with a width of 1080, a full-width control is (int)(1080*0.94)=1015 px wide and
     * (int)(1080*0.09)=97 px tall.
     */
    public void setParams()
    {
        LinearLayout ll_main_search = findViewById(R.id.ll_search_main);
        LinearLayout ll_main_find_way = findViewById(R.id.ll_find_way_main);
        LinearLayout ll_main_qurbani = findViewById(R.id.ll_qurbani_main);
        LinearLayout ll_btn_search = findViewById(R.id.ll_btn_search);
        LinearLayout ll_btn_find = findViewById(R.id.ll_btn_find);
        LinearLayout ll_btn_qurbani = findViewById(R.id.ll_btn_qurbani);


        // One params object is shared by all six section layouts, so any change to it affects all
        // of them.
        LinearLayout.LayoutParams parentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each section gets a top margin of 2% of screen height; for example, a height of 1920
        // gives (int)38.4 = 38 px.
        parentLayoutParams.setMargins(0, (int) (Globals.mScreenHeight * 0.02), 0, 0);

        ll_main_search.setPadding(0, (int) (Globals.mScreenHeight * 0.02), 0, (int) (Globals.mScreenHeight * 0.02));
        ll_main_find_way.setPadding(0, (int) (Globals.mScreenHeight * 0.02), 0, (int) (Globals.mScreenHeight * 0.02));
        ll_main_qurbani.setPadding(0, (int) (Globals.mScreenHeight * 0.02), 0, (int) (Globals.mScreenHeight * 0.02));

        ll_main_search.setLayoutParams(parentLayoutParams);
        ll_main_find_way.setLayoutParams(parentLayoutParams);
        ll_main_qurbani.setLayoutParams(parentLayoutParams);
        ll_btn_search.setLayoutParams(parentLayoutParams);
        ll_btn_find.setLayoutParams(parentLayoutParams);
        ll_btn_qurbani.setLayoutParams(parentLayoutParams);

        // Side margins are 3% of width: 32 + 1015 + 32 = 1079 px on a 1080 px screen.
        LinearLayout.LayoutParams layoutParamsEdittext = new LinearLayout.LayoutParams((int)(Globals.mScreenWidth*0.94), (int)(Globals.mScreenWidth*0.09));
        layoutParamsEdittext.setMargins((int) (Globals.mScreenWidth * 0.03), (int) (Globals.mScreenHeight * 0.02), (int) (Globals.mScreenWidth * 0.03), 0);

        // Building and maktab sit side by side at 46% each with a 1% inner margin: 32 + 496 + 10 +
        // 10 + 496 + 32 = 1076 px at width 1080.
        LinearLayout.LayoutParams layoutParamsEdittextBuilding = new LinearLayout.LayoutParams((int)(Globals.mScreenWidth * 0.46), (int)(Globals.mScreenWidth * 0.09));
        layoutParamsEdittextBuilding.setMargins((int) (Globals.mScreenWidth * 0.03), (int) (Globals.mScreenHeight * 0.02), (int) (Globals.mScreenWidth * 0.01), 0);

        LinearLayout.LayoutParams layoutParamsEdittextMaktab = new LinearLayout.LayoutParams((int)(Globals.mScreenWidth * 0.46), (int)(Globals.mScreenWidth * 0.09));
        layoutParamsEdittextMaktab.setMargins((int) (Globals.mScreenWidth * 0.01), (int) (Globals.mScreenHeight * 0.02), (int) (Globals.mScreenWidth * 0.03), 0);

        LinearLayout.LayoutParams layoutParamsButton = new LinearLayout.LayoutParams((int)(Globals.mScreenWidth * 0.94), (int)(Globals.mScreenWidth * 0.09));
        layoutParamsButton.setMargins((int) (Globals.mScreenWidth * 0.03), (int) (Globals.mScreenHeight * 0.02), (int) (Globals.mScreenWidth * 0.03), (int) (Globals.mScreenHeight * 0.02));

        // The two find-way inputs are paired the same way at 45% width each: (int)(1080*0.45) =
        // 486 px.
        LinearLayout.LayoutParams layoutParamsButtonFW = new LinearLayout.LayoutParams((int)(Globals.mScreenWidth * 0.45), (int)(Globals.mScreenWidth * 0.09));
        layoutParamsButtonFW.setMargins((int) (Globals.mScreenWidth * 0.03), (int) (Globals.mScreenHeight * 0.02), (int) (Globals.mScreenWidth * 0.01), 0);

        LinearLayout.LayoutParams layoutParamsButtonFW2 = new LinearLayout.LayoutParams((int)(Globals.mScreenWidth * 0.45), (int)(Globals.mScreenWidth * 0.09));
        layoutParamsButtonFW2.setMargins((int) (Globals.mScreenWidth * 0.01), (int) (Globals.mScreenHeight * 0.02), (int) (Globals.mScreenWidth * 0.03), 0);


        spinnerFieldOption.setLayoutParams(layoutParamsEdittext);
        editTextFieldOption.setLayoutParams(layoutParamsEdittext);
        editTextFatherOrHusbandName.setLayoutParams(layoutParamsEdittext);
        editTextAddress.setLayoutParams(layoutParamsEdittext);
        spinnerDistrict.setLayoutParams(layoutParamsEdittext);
        spinnerTehsil.setLayoutParams(layoutParamsEdittext);

        editTextBuildingNo.setLayoutParams(layoutParamsEdittextBuilding);
        editTextMaktabNo.setLayoutParams(layoutParamsEdittextMaktab);

        rgGender.setLayoutParams(layoutParamsEdittext);
        btnSearch.setLayoutParams(layoutParamsButton);

        editTextSearchByBuildingNo.setLayoutParams(layoutParamsButtonFW);
        editTextSearchByMaktabNo.setLayoutParams(layoutParamsButtonFW2);
        btnFindWay.setLayoutParams(layoutParamsButton);

        editTextQurbaniCouponNo.setLayoutParams(layoutParamsEdittext);
        btnQurbaniTime.setLayoutParams(layoutParamsButton);

        // Left padding is 1% of screen height, so text starts 19 px in when the height is 1920.
        editTextFieldOption.setPadding((int)(Globals.mScreenHeight*0.01), 0, 0, 0);
        editTextFatherOrHusbandName.setPadding((int)(Globals.mScreenHeight*0.01), 0, 0, 0);
        editTextAddress.setPadding((int)(Globals.mScreenHeight*0.01), 0, 0, 0);
        editTextBuildingNo.setPadding((int)(Globals.mScreenHeight*0.01), 0, 0, 0);
        editTextMaktabNo.setPadding((int)(Globals.mScreenHeight*0.01), 0, 0, 0);
        spinnerDistrict.setPadding((int)(Globals.mScreenHeight*0.01), 0, 0, 0);
        spinnerTehsil.setPadding((int)(Globals.mScreenHeight*0.01), 0, 0, 0);
        editTextSearchByBuildingNo.setPadding((int)(Globals.mScreenHeight*0.01), 0, 0, 0);
        editTextSearchByMaktabNo.setPadding((int)(Globals.mScreenHeight*0.01), 0, 0, 0);
        editTextQurbaniCouponNo.setPadding((int)(Globals.mScreenHeight*0.01), 0, 0, 0);

        btnSearch.setPadding((int)(Globals.mScreenHeight*0.01), 0, 0, 0);
        Drawable normalBSrc = Globals.mContext.getResources().getDrawable(R.drawable.search_on);
        Drawable pressedBSrc = Globals.mContext.getResources().getDrawable(R.drawable.search_off);
        StateListDrawable drawableB = new StateListDrawable();
        // The pressed state is added before the empty state set because a StateListDrawable uses
        // the first matching entry, and an empty set matches every state.
        drawableB.addState(new int[] {android.R.attr.state_pressed}, pressedBSrc);
        drawableB.addState(new int[] {}, normalBSrc);
        btnSearch.setBackgroundDrawable(drawableB);
        // Click handlers are attached here, so the buttons respond only after generateBody has
        // run.
        btnSearch.setOnClickListener(btnSearchOnClickListener);

        btnFindWay.setOnClickListener(btnFindWayOnClickListener);
        btnQurbaniTime.setOnClickListener(btnQurbaniCoupenOnClickListener);

        Drawable normalBSrc2 = Globals.mContext.getResources().getDrawable(R.drawable.find);
        Drawable pressedBSrc2 = Globals.mContext.getResources().getDrawable(R.drawable.find_off);
        StateListDrawable drawableB2 = new StateListDrawable();
        drawableB2.addState(new int[] {android.R.attr.state_pressed}, pressedBSrc2);
        drawableB2.addState(new int[] {}, normalBSrc2);
        btnFindWay.setBackgroundDrawable(drawableB2);

        Drawable normalBSrc3 = Globals.mContext.getResources().getDrawable(R.drawable.qurbani);
        Drawable pressedBSrc3 = Globals.mContext.getResources().getDrawable(R.drawable.qurbani_off);
        StateListDrawable drawableB3 = new StateListDrawable();
        drawableB3.addState(new int[] {android.R.attr.state_pressed}, pressedBSrc3);
        drawableB3.addState(new int[] {}, normalBSrc3);
        btnQurbaniTime.setBackgroundDrawable(drawableB3);
    }


    /**
     * Clears the whole form, including the field spinner, which is set back to its placeholder.
     */
    public void resetFields() {
        rgGender.clearCheck();
        spinnerFieldOption.setSelection(0);
        spinnerDistrict.setSelection(0);
        spinnerTehsil.setSelection(0);
        editTextAddress.setText("");
        editTextFieldOption.setText("");
        editTextFatherOrHusbandName.setText("");
        editTextBuildingNo.setText("");
        editTextMaktabNo.setText("");
    }

    /**
     * Same as resetFields except that the field spinner is left alone. This runs from that
     * spinner's own listener, and resetting it there would undo the user's new choice.
     */
    public void resetFieldsOnSpinnerFieldChange() {
        rgGender.clearCheck();
        // Moving the district spinner to position 0 fires the district listener when the position
        // changes, which reloads the tehsil list.
        spinnerDistrict.setSelection(0);
        spinnerTehsil.setSelection(0);
        editTextAddress.setText("");
        editTextFieldOption.setText("");
        editTextFatherOrHusbandName.setText("");
        editTextBuildingNo.setText("");
        editTextMaktabNo.setText("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the menu from R.menu.main appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No menu item is handled here; every selection goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
