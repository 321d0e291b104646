/*
 * Tests DbAdapter's where-clause builders directly, by the strings they return. Gender, district,
 * tehsil and maktab form a first group of exact matches. The searched fields form a second group
 * joined by "and", where names and address match with LIKE '%...%' and the rest by equality. Empty
 * filters are left out, and the government builder returns null when every filter is empty.
 */
package pk.gov.valletia.pakhajmuavin.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WhereClauseTest {
    private final DbAdapter adapter = new DbAdapter(RuntimeEnvironment.getApplication());

    @Test
    public void exactFiltersGroupBeforeTheSearchedFields() {
        // The eight-argument call ends with the name, so "ali" becomes the LIKE part of the second
        // group.
        assertEquals("(Gender = 'M' and District_Name = 'Lahore') and (Haji_Full_Name LIKE '%ali%')",
                adapter.make_WhereClause_Govt("M", "Lahore", "", "", "", "", "", "ali"));
        assertEquals("(Hajj_Application_No = '100001')",
                adapter.make_WhereClause_Govt("", "", "", "", "100001", "", "", "", "", "", "", ""));
        // Empty or null filters all give null, not an empty string.
        assertNull(adapter.make_WhereClause_Govt("", "", null, ""));
        // With no searched field, only the first group appears, and the government builder keeps
        // the gender as given ("Male").
        assertEquals("(Gender = 'Male' and Maktab_No = '75')",
                adapter.make_WhereClause_Govt("Male", "", "", "75", "", "", "", "", "", "", "", ""));
    }

    @Test
    public void namesAndAddressMatchPartsAndTheRestMatchExactly() {
        assertEquals("(Tehsil_Name = 'Murree' and Maktab_No = '80') and (Passport_No = 'P1' and CNIC_No = 'C1'"
                        + " and Haji_Full_Name LIKE '%ASLAM%' and Fathers_Husbands_Name LIKE '%SHARIF%'"
                        + " and Building_Serial_No = '103' and PAK_Present_Postal_Address LIKE '%Bazar%'"
                        + " and PAK_Cell_Number = '0321')",
                adapter.make_WhereClause_Govt("", "", "Murree", "80", "", "P1", "C1", "ASLAM", "SHARIF", "103", "Bazar", "0321"));
    }

    @Test
    public void quotesAreEscaped() {
        // Each single quote is doubled, as SQL string literals need: D'x becomes 'D''x' and O'Neil
        // becomes '%O''Neil%'.
        assertEquals("(District_Name = 'D''x') and (Haji_Full_Name LIKE '%O''Neil%')",
                adapter.make_WhereClause_Govt("", "D'x", "", "", "", "", "", "O'Neil"));
    }

    @Test
    public void privateClauseUpperCasesGenderAndSkipsTheBuilding() {
        // The private builder upper-cases the gender, Female to FEMALE, and leaves out building
        // 103.
        assertEquals("(Gender = 'FEMALE' and District_Name = 'Peshawar') and (Haji_Full_Name LIKE '%NASREEN%')",
                adapter.make_WhereClause_Pvt("Female", "Peshawar", "", "", "", "", "", "NASREEN", "", "103", "", ""));
        assertEquals("(Hajj_Application_No = '200001')",
                adapter.make_WhereClause_Pvt("", "", "", "", "200001", "", "", "", "", "103", "", ""));
        // Gender alone gives just the first group, still upper-cased.
        assertEquals("(Gender = 'MALE')",
                adapter.make_WhereClause_Pvt("Male", "", "", "", "", "", "", "", "", "103", "", ""));
    }
}
