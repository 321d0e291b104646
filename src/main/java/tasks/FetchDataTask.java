/*
 * Runs a pilgrim search off the main thread. The constructor stores the filter values,
 * doInBackground passes them to Globals.mDbAdapter.selectHajis, and the listener is notified
 * before and after. The rows are not returned through AsyncTask's result, which is always null.
 * Instead they are published in the shared static Globals.listData, so the listener's
 * onPostExecute has to read them from there, and whichever task finishes last decides what that
 * field holds.
 */
package tasks;

import android.app.Activity;
import android.os.AsyncTask;

import listeners.ITaskListener;

import pk.gov.valletia.pakhajmuavin.helper.Globals;

public class FetchDataTask extends AsyncTask {
    private String pakCellNo;
    private String address;
    private String cnic;
    private String fullName;
    private String gender;
    private String maktabNo;
    private String tehsilName;
    private String passportNo;
    private String districtName;
    private String applicationNo;
    private String buildingSerialNo;
    private String fatherHusbandName;
    private Activity context;
    private ITaskListener listener;

    public FetchDataTask(ITaskListener listener ,Activity context, String gender, String districtName,
                         String tehsilName, String maktabNo, String applicationNo, String passportNo,
                         String cnic, String fullName, String fatherHusbandName, String buildingSerialNo,
                         String address, String pakCellNo) {
        this.cnic = cnic;
        this.gender = gender;
        this.address = address;
        this.context = context;
        this.listener = listener;
        this.fullName = fullName;
        this.maktabNo = maktabNo;
        this.pakCellNo = pakCellNo;
        this.tehsilName = tehsilName;
        this.passportNo = passportNo;
        this.districtName = districtName;
        this.applicationNo = applicationNo;
        this.buildingSerialNo = buildingSerialNo;
        this.fatherHusbandName = fatherHusbandName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        listener.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            // The twelve filters are passed in the same order the constructor takes them, so
            // adding or moving a filter means changing both places together.
            Globals.listData =
                    Globals.mDbAdapter.selectHajis(gender,
                            districtName,
                            tehsilName,
                            maktabNo,
                            applicationNo,
                            passportNo,
                            cnic,
                            fullName,
                            fatherHusbandName,
                            buildingSerialNo,
                            address,
                            pakCellNo);

        } catch (Exception e) {
            // On an exception no rows are published, so the listener shows no stale results.
            e.printStackTrace();
            Globals.listData = null;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        listener.onPostExecute();
    }
}
