/*
 * Binds the character selection screen's layout to its activity. It looks up three display views
 * and stores them straight into the activity's fields. It then finds nine clickable views and
 * routes a click on any of them to the activity's single OnButtonClicked handler. All lookups
 * happen once, in the constructor, so the layout must already be inflated under the given root
 * view.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

public class CharacterSelectionActivity_ViewBinding implements Unbinder {
    /**
     * Each field holds one clickable view found in the constructor, which keeps its listener
     * reachable from this binding.
     */
    public View girlFriendButton ;
    public View boyFriendButton ;
    public View policeButton ;
    public View doneButton ;
    public View pizzaButton ;
    public View momButton ;
    public View dadButton ;
    public View shahidAfridiButton ;
    public View fromGalleryButton ;

    public CharacterSelectionActivity_ViewBinding (CharacterSelectionActivity activity, View view) {
        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // under the root view or the view has another type. A layout change therefore fails here
        // at bind time rather than as a null later on.
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class) ;
        activity.characterName = Utils.findRequiredViewAsType(view, R.id.characterName, "field 'characterName'", TextView.class) ;
        activity.callerImage = Utils.findRequiredViewAsType(view, R.id.callerImage, "field 'callerImage'", ImageView.class) ;
        // Clickable views are looked up by id alone, with no type check, because only
        // View.setOnClickListener is needed on them. The quoted method name goes into the error if
        // the id is missing.
        this.girlFriendButton = Utils.findRequiredView(view, R.id.girlFriend, "method 'OnButtonClicked'") ;
        // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables
        // itself on the main thread, so a fast double tap calls the handler once. The inner view
        // parameter shadows the root view, so the handler receives the clicked view itself.
        this.girlFriendButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClicked(view) ;
            }
        }) ;
        this.boyFriendButton = Utils.findRequiredView(view, R.id.boyFriend, "method 'OnButtonClicked'") ;
        this.boyFriendButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClicked(view) ;
            }
        }) ;
        this.policeButton = Utils.findRequiredView(view, R.id.police, "method 'OnButtonClicked'") ;
        this.policeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClicked(view) ;
            }
        }) ;
        // The done button goes through the same handler as the character choices, so telling
        // confirming apart from choosing is left to the handler, using the view it is given.
        this.doneButton = Utils.findRequiredView(view, R.id.doneBtn, "method 'OnButtonClicked'") ;
        this.doneButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClicked(view) ;
            }
        }) ;
        this.pizzaButton = Utils.findRequiredView(view, R.id.pizza, "method 'OnButtonClicked'") ;
        this.pizzaButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClicked(view) ;
            }
        }) ;
        this.momButton = Utils.findRequiredView(view, R.id.mom, "method 'OnButtonClicked'") ;
        this.momButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClicked(view) ;
            }
        }) ;
        this.dadButton = Utils.findRequiredView(view, R.id.dad, "method 'OnButtonClicked'") ;
        this.dadButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClicked(view) ;
            }
        }) ;
        this.shahidAfridiButton = Utils.findRequiredView(view, R.id.shahidAfridi, "method 'OnButtonClicked'") ;
        this.shahidAfridiButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClicked(view) ;
            }
        }) ;
        this.fromGalleryButton = Utils.findRequiredView(view, R.id.fromGallery, "method 'OnButtonClicked'") ;
        this.fromGalleryButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClicked(view) ;
            }
        }) ;
    }
    /**
     * unbind has an empty body, so the views and listeners stay set after it is called.
     */
    @Override
    public void unbind ()
    {
    }
}
