/*
 * Keeps the view references of the calendar QR form in final fields filled by a single
 * constructor, and getRoot returns the NestedScrollView root. The form has two alternatives: an
 * event with name, dates, location and description, and a URL link, each with its own container,
 * selector icon and generate sections. Four of the fields are nested GenerateQrBinding objects, so
 * their inner views are reached through those objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the fragment_calendar_create_qr layout, as its binder looks them up.
 */
public final class CalendarCreateQrBinding implements z1.a {
    public final NestedScrollView rootView;
    public final ConstraintLayout clEvent;
    public final ConstraintLayout clUrlLink;
    /**
     * Separate GenerateQrBinding instances, one per alternative, so the event and URL sections
     * each keep their own name field.
     */
    public final GenerateQrBinding commanQrNameFieldEvent;
    public final GenerateQrBinding commanQrNameFieldUrl;
    public final TextView counterTextViewDiscription;
    public final TextInputEditText edtDescription;
    /**
     * The start and end dates are plain text-entry fields, so their values come back as text.
     */
    public final TextInputEditText edtEndDate;
    public final TextInputEditText edtEnterCalenderUrl;
    public final TextInputEditText edtEventName;
    public final TextInputEditText edtLocation;
    public final TextInputEditText edtStartDate;
    /**
     * rbEvent and rbUrlLink are ImageViews, not RadioButtons, so they have no checked state of
     * their own.
     */
    public final ImageView rbEvent;
    public final ImageView rbUrlLink;
    public final TextInputLayout textFieldDescription;
    public final LinearLayout viewCreateEvent;
    public final GenerateQrBinding viewEvent;
    public final GenerateQrBinding viewGenerateQrUrl;
    public final LinearLayout viewUrlLink;

    /**
     * Every argument is stored as given. Many parameters share a type, so a swapped pair still
     * compiles but binds the wrong view.
     */
    public CalendarCreateQrBinding(NestedScrollView rootView, ConstraintLayout clEvent, ConstraintLayout clUrlLink, GenerateQrBinding commanQrNameFieldEvent, GenerateQrBinding commanQrNameFieldUrl, TextView counterTextViewDiscription, TextInputEditText edtDescription, TextInputEditText edtEndDate, TextInputEditText edtEnterCalenderUrl, TextInputEditText edtEventName, TextInputEditText edtLocation, TextInputEditText edtStartDate, ImageView rbEvent, ImageView rbUrlLink, TextInputLayout textFieldDescription, LinearLayout viewCreateEvent, GenerateQrBinding viewEvent, GenerateQrBinding viewGenerateQrUrl, LinearLayout viewUrlLink) {
        this.rootView = rootView;
        this.clEvent = clEvent;
        this.clUrlLink = clUrlLink;
        this.commanQrNameFieldEvent = commanQrNameFieldEvent;
        this.commanQrNameFieldUrl = commanQrNameFieldUrl;
        this.counterTextViewDiscription = counterTextViewDiscription;
        this.edtDescription = edtDescription;
        this.edtEndDate = edtEndDate;
        this.edtEnterCalenderUrl = edtEnterCalenderUrl;
        this.edtEventName = edtEventName;
        this.edtLocation = edtLocation;
        this.edtStartDate = edtStartDate;
        this.rbEvent = rbEvent;
        this.rbUrlLink = rbUrlLink;
        this.textFieldDescription = textFieldDescription;
        this.viewCreateEvent = viewCreateEvent;
        this.viewEvent = viewEvent;
        this.viewGenerateQrUrl = viewGenerateQrUrl;
        this.viewUrlLink = viewUrlLink;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
