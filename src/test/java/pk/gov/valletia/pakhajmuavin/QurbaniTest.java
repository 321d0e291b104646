/*
 * Tests the qurbani coupon lookup on MainActivity. A known coupon opens ActivityQurbaniMessage,
 * which shows the record's text in blocks separated by a blank line, three dashes and another
 * blank line. An unknown number or an empty field only toasts.
 */
package pk.gov.valletia.pakhajmuavin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QurbaniTest {
    @Test
    public void aCouponShowsItsMessageInBlocks() {
        MainActivity main = App.start();
        main.editTextQurbaniCouponNo.setText("5001");
        main.btnQurbaniTime.performClick();

        ActivityQurbaniMessage message = App.follow(ActivityQurbaniMessage.class);
        assertEquals("Coupon 5001: your qurbani is due on 10 Dhul Hijjah\n\n --- \n\nTime: 09:00 AM to 11:00 AM"
                        + "\n\n --- \n\nWait for the confirming SMS before you shave or trim your hair.",
                ((TextView) message.findViewById(R.id.qurbani_message)).getText().toString());
    }

    @Test
    public void anUnknownOrMissingCouponToasts() {
        MainActivity main = App.start();
        main.editTextQurbaniCouponNo.setText("9999");
        main.btnQurbaniTime.performClick();
        assertEquals("NO RECORD FOUND", App.toast());

        main.editTextQurbaniCouponNo.setText("");
        main.btnQurbaniTime.performClick();
        assertEquals("Enter Qurbani Coupon Serial No.", App.toast());
        // Neither click started a screen, so nothing is waiting in the queue.
        assertNull(App.started());
    }
}
