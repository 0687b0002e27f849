/*
 * Lets the user choose the fake caller, either as a preset character or as an image from the
 * gallery, and saves the choice to ThemePrefs, where the call screen reads it back. Preset taps
 * set selectedName and phoneNumber and highlight the chosen button; a gallery result replaces
 * selectedName with the image URI. Done, back, a gallery result and destruction all go through
 * saveSelection. That method writes the prefs and then finishes, so onDestroy later writes the
 * same values a second time.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

import app.ui.prefs.ThemePrefs;
import app.common.core.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CharacterSelectionActivity extends BaseActivity {
    @BindView(R.id.characterName)
    public TextView characterName;
    @BindView(R.id.callerImage)
    public ImageView callerImage;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public String selectedName, phoneNumber;
    public List<Integer> buttonIds;

    /**
     * Handles clicks by view id. Presets update the held selection and its preview, "fromGallery"
     * opens a picker, and "doneBtn" saves. Ids not listed are ignored.
     */
    @OnClick
    public void OnButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.fromGallery:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Intent chooser = Intent.createChooser(intent, "Select Image");
                // Request code 141 is the one onActivityResult checks for.
                startActivityForResult(chooser, 141);
                break;
            case R.id.girlFriend:
                highlightButton(R.id.girlFriend);
                selectedName = getResources().getString(R.string.girl_friend);
                characterName.setText(selectedName);
                callerImage.setImageDrawable(getResources().getDrawable(R.drawable.gf));
                // The number is stored as it is written, spaces and brackets included, and is
                // shown as-is as the caller number.
                phoneNumber = ("+92 300 1234567");
                break;
            case R.id.boyFriend:
                highlightButton(R.id.boyFriend);
                selectedName = getResources().getString(R.string.boy_friend);
                characterName.setText(selectedName);
                callerImage.setImageDrawable(getResources().getDrawable(R.drawable.boyfriend));
                phoneNumber = ("+92 300 765432");
                break;
            case R.id.police:
                highlightButton(R.id.police);
                selectedName = getResources().getString(R.string.police);
                characterName.setText(selectedName);
                callerImage.setImageDrawable(getResources().getDrawable(R.drawable.police));
                phoneNumber = ("(051) 1234 56789");
                break;
            case R.id.pizza:
                highlightButton(R.id.pizza);
                selectedName = getResources().getString(R.string.pizza);
                characterName.setText(selectedName);
                callerImage.setImageDrawable(getResources().getDrawable(R.drawable.pizza));
                phoneNumber = ("+92 300 1234567");
                break;
            case R.id.mom:
                highlightButton(R.id.mom);
                selectedName = getResources().getString(R.string.mom);
                characterName.setText(selectedName);
                callerImage.setImageDrawable(getResources().getDrawable(R.drawable.mom));
                phoneNumber = ("+92 300 1234567");
                break;
            case R.id.dad:
                highlightButton(R.id.dad);
                selectedName = getResources().getString(R.string.dad);
                characterName.setText(selectedName);
                callerImage.setImageDrawable(getResources().getDrawable(R.drawable.dad));
                phoneNumber = ("+92 300 1234567");
                break;
            case R.id.shahidAfridi:
                highlightButton(R.id.shahidAfridi);
                selectedName = getResources().getString(R.string.shahid_afridi);
                characterName.setText(selectedName);
                callerImage.setImageDrawable(getResources().getDrawable(R.drawable.shahid_afridi));
                phoneNumber = ("+92 300 1234567");
                break;
            case R.id.doneBtn:
                saveSelection(selectedName, phoneNumber);
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_character;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(activity);
        setSupportActionBar(toolbar);
        // The preset ids that highlightButton restyles. The gallery and done buttons are not in
        // the list, so their style never changes.
        buttonIds = new ArrayList<>();
        buttonIds.add(R.id.girlFriend);
        buttonIds.add(R.id.boyFriend);
        buttonIds.add(R.id.police);
        buttonIds.add(R.id.mom);
        buttonIds.add(R.id.dad);
        buttonIds.add(R.id.pizza);
        buttonIds.add(R.id.shahidAfridi);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setDisplayShowHomeEnabled(true);
        }
        // Starting from the saved prefs means leaving without a choice writes the current values
        // back. The saved image holds the preset name or the gallery URI that saveSelection takes.
        selectedName = ThemePrefs.getCallerImage();
        phoneNumber = ThemePrefs.getCallerNumber();
    }

    /**
     * A preset name becomes the caller name; anything else, such as a gallery URI, makes the
     * caller name "Unknown". The image pref always gets `name`, so it holds either the preset name
     * or the URI that loadCallerImage in the call screen tells apart. For example, after a Mom tap
     * the name and the image are both the "mom" string; after a gallery pick the name is "Unknown"
     * and the image is the URI.
     */
    public void saveSelection(String name, String number) {
        if (name.equals(getResources().getString(R.string.girl_friend))
                || name.equals(getResources().getString(R.string.boy_friend))
                || name.equals(getResources().getString(R.string.police))
                || name.equals(getResources().getString(R.string.pizza))
                || name.equals(getResources().getString(R.string.mom))
                || name.equals(getResources().getString(R.string.dad))
                || name.equals(getResources().getString(R.string.shahid_afridi))
        ) {
            ThemePrefs.setCallerName(name);
        } else {
            ThemePrefs.setCallerName("Unknown");
        }
        ThemePrefs.setCallerNumber(number);
        ThemePrefs.setCallerImage(name);
        finish();
    }

    /**
     * Restyles every listed button each time: the match gets white text on the green background,
     * and all the others are reset to dark text on white. Each listed id must be a TextView in
     * this layout, or the cast fails.
     */
    public final void highlightButton(int toHighlight) {
        for (int i = 0; i < buttonIds.size(); i++) {
            if (toHighlight == buttonIds.get(i)) {
                TextView tv = (TextView) findViewById(toHighlight);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.button_bg_green);
            } else {
                TextView tv = (TextView) findViewById(buttonIds.get(i));
                tv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tv.setBackgroundResource(R.drawable.button_bg_white);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any returned data with a URI becomes the selection and is
        // saved at once through onBackPressed.
        if (requestCode == 141 && data != null) {

            Uri uri = data.getData();
            if (uri != null) {
                selectedName = uri.toString();
                onBackPressed();
            }
        }

    }

    /**
     * Saves instead of calling super; saveSelection does the finishing.
     */
    @Override
    public void onBackPressed() {
        saveSelection(selectedName, phoneNumber);
    }

    /**
     * The activity is already finishing when this runs, and the second finish call on it has no
     * further effect.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        saveSelection(selectedName, phoneNumber);
    }
}
