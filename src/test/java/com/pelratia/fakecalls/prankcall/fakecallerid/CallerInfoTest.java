/*
 * Robolectric tests of setting the fake caller by typing a name and number, by choosing a preset
 * character, or by picking a gallery picture. Results are checked against ThemePrefs and, where it
 * matters, against what the call screen shows. The tests reuse CallScreenTest's media and database
 * setup and its ring helper, and they move between screens through the Screens helpers, starting
 * from home.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid;

import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.click;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.home;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallXIAOMI_MIUI_Activity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CharacterSelectionActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SetCallerInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.prefs.ThemePrefs;

@RunWith(RobolectricTestRunner.class)
public class CallerInfoTest {
    @Before
    public void deviceMedia() {
        // Borrows the setup by calling it on a throwaway instance; it touches only the current
        // application and static state.
        new CallScreenTest().deviceMedia();
    }

    static SetCallerInfoActivity callerInfo() {
        click(home(), R.id.callerInfo);
        return next(null, SetCallerInfoActivity.class);
    }

    static CharacterSelectionActivity characters() {
        SetCallerInfoActivity info = callerInfo();
        click(info, R.id.selectCharacter);
        // The character screen is opened from caller info, so every characters() call goes through
        // callerInfo() first.
        return next(info, CharacterSelectionActivity.class);
    }

    @Test
    public void savedNameAndNumberAreShownByTheCall() {
        SetCallerInfoActivity info = callerInfo();
        info.callerName.setText("Boss");
        info.callerNumber.setText("+1 555 0100");
        click(info, R.id.save);
        // A valid save closes the screen, and reopening caller info shows the saved name.
        assertTrue(info.isFinishing());
        assertEquals("Boss", callerInfo().callerName.getText().toString());
        CallXIAOMI_MIUI_Activity call = CallScreenTest.ring("xiaomi_miui_9", CallXIAOMI_MIUI_Activity.class);
        assertEquals("Boss", call.callerName.getText().toString());
        assertEquals("+1 555 0100", call.callerNumber.getText().toString());
    }

    @Test
    public void emptyNameIsRefused() {
        SetCallerInfoActivity info = callerInfo();
        info.callerName.setText("");
        info.callerNumber.setText("123");
        click(info, R.id.save);
        assertEquals("Enter caller name!", info.callerName.getError().toString());
        assertFalse(info.isFinishing());
        // Nothing is saved on refusal: the number stays empty even though 123 was typed.
        assertEquals("", ThemePrefs.getCallerNumber());
    }

    @Test
    public void presetCharacterIsSavedAndItsPictureShown() {
        CharacterSelectionActivity characters = characters();
        click(characters, R.id.police);
        click(characters, R.id.doneBtn);
        assertTrue(characters.isFinishing());
        assertEquals("Police", ThemePrefs.getCallerName());
        assertEquals("(051) 1234 56789", ThemePrefs.getCallerNumber());
        // A preset stores its name as the image value, and the call screen then shows that
        // character's drawable.
        assertEquals("Police", ThemePrefs.getCallerImage());
        CallXIAOMI_MIUI_Activity call = CallScreenTest.ring("xiaomi_miui_9", CallXIAOMI_MIUI_Activity.class);
        assertEquals(R.drawable.police, shadowOf(call.callerImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void galleryPickIsSavedAsUnknownAndBackKeepsTheCaller() {
        CharacterSelectionActivity characters = characters();
        click(characters, R.id.mom);
        click(characters, R.id.doneBtn);
        characters = characters();
        // Leaving the character screen with back keeps the character chosen before, Mom, for both
        // name and image.
        characters.onBackPressed();
        assertEquals("Mom", ThemePrefs.getCallerName());
        assertEquals("Mom", ThemePrefs.getCallerImage());

        characters = characters();
        click(characters, R.id.fromGallery);
        ShadowActivity.IntentForResult pick = shadowOf(characters).getNextStartedActivityForResult();
        // The gallery pick must be started for a result with request code 141.
        assertEquals(141, pick.requestCode);
        Uri image = Uri.parse("content://media/external/images/media/7");
        // An OK result carrying the image URI closes the screen, saves the caller as Unknown and
        // stores the URI as the image.
        shadowOf(characters).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertTrue(characters.isFinishing());
        assertEquals("Unknown", ThemePrefs.getCallerName());
        assertEquals(image.toString(), ThemePrefs.getCallerImage());
        // Back after a gallery pick leaves the picked image in place.
        characters().onBackPressed();
        assertEquals(image.toString(), ThemePrefs.getCallerImage());
    }
}
