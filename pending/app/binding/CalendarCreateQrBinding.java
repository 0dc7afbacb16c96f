package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_calendar_create_qr layout.
 */
public final class CalendarCreateQrBinding implements z1.a {
    public final LinearLayout rootView;
    public final CounterLayout counterLayout;
    public final ExtraCounterLayout extraCounterLayout;
    public final TextView countText;
    public final TextInputLayout inputContainer;
    public final GenerateQrBinding commanQrNameFieldEvent;
    public final GenerateQrBinding commanQrNameFieldUrl;
    public final ConstraintLayout clUrlLink;
    public final RadioButton rbUrlLink;
    public final ConstraintLayout clEvent;
    public final RadioButton rbEvent;
    public final View viewUrlLink;
    public final View viewCreateEvent;
    public final TextInputEditText edtEventName;
    public final TextInputEditText edtLocation;
    public final TextInputEditText edtStartDate;
    public final TextInputEditText edtEndDate;
    public final TextInputEditText edtDescription;
    public final TextInputEditText edtEnterCalenderUrl;
    public final TextInputEditText startDateInput;
    public final TextInputEditText endDateInput;

    public CalendarCreateQrBinding(LinearLayout rootView, CounterLayout counterLayout, ExtraCounterLayout extraCounterLayout, TextView countText, TextInputLayout inputContainer, GenerateQrBinding commanQrNameFieldEvent, GenerateQrBinding commanQrNameFieldUrl, ConstraintLayout clUrlLink, RadioButton rbUrlLink, ConstraintLayout clEvent, RadioButton rbEvent, View viewUrlLink, View viewCreateEvent, TextInputEditText edtEventName, TextInputEditText edtLocation, TextInputEditText edtStartDate, TextInputEditText edtEndDate, TextInputEditText edtDescription, TextInputEditText edtEnterCalenderUrl, TextInputEditText startDateInput, TextInputEditText endDateInput) {
        this.rootView = rootView;
        this.counterLayout = counterLayout;
        this.extraCounterLayout = extraCounterLayout;
        this.countText = countText;
        this.inputContainer = inputContainer;
        this.commanQrNameFieldEvent = commanQrNameFieldEvent;
        this.commanQrNameFieldUrl = commanQrNameFieldUrl;
        this.clUrlLink = clUrlLink;
        this.rbUrlLink = rbUrlLink;
        this.clEvent = clEvent;
        this.rbEvent = rbEvent;
        this.viewUrlLink = viewUrlLink;
        this.viewCreateEvent = viewCreateEvent;
        this.edtEventName = edtEventName;
        this.edtLocation = edtLocation;
        this.edtStartDate = edtStartDate;
        this.edtEndDate = edtEndDate;
        this.edtDescription = edtDescription;
        this.edtEnterCalenderUrl = edtEnterCalenderUrl;
        this.startDateInput = startDateInput;
        this.endDateInput = endDateInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CalendarCreateQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CalendarCreateQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_calendar_create_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CalendarCreateQrBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.counterLayout;
            View counterLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (counterLayoutView == null) {
                break missingId;
            }
            CounterLayout counterLayout = CounterLayout.bind(counterLayoutView);
            id = R.id.extraCounterLayout;
            View extraCounterLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (extraCounterLayoutView == null) {
                break missingId;
            }
            ExtraCounterLayout extraCounterLayout = ExtraCounterLayout.bind(extraCounterLayoutView);
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.inputContainer;
            TextInputLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }
            id = R.id.commanQrNameFieldEvent;
            View commanQrNameFieldEventView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldEventView == null) {
                break missingId;
            }
            GenerateQrBinding commanQrNameFieldEvent = GenerateQrBinding.bindCounter(commanQrNameFieldEventView);
            id = R.id.commanQrNameFieldUrl;
            View commanQrNameFieldUrlView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldUrlView == null) {
                break missingId;
            }
            GenerateQrBinding commanQrNameFieldUrl = GenerateQrBinding.bindCounter(commanQrNameFieldUrlView);
            id = R.id.clUrlLink;
            ConstraintLayout clUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (clUrlLink == null) {
                break missingId;
            }
            id = R.id.rbUrlLink;
            RadioButton rbUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (rbUrlLink == null) {
                break missingId;
            }
            id = R.id.clEvent;
            ConstraintLayout clEvent = ViewBindings.findChildViewById(rootView, id);
            if (clEvent == null) {
                break missingId;
            }
            id = R.id.rbEvent;
            RadioButton rbEvent = ViewBindings.findChildViewById(rootView, id);
            if (rbEvent == null) {
                break missingId;
            }
            id = R.id.viewUrlLink;
            View viewUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (viewUrlLink == null) {
                break missingId;
            }
            id = R.id.viewCreateEvent;
            View viewCreateEvent = ViewBindings.findChildViewById(rootView, id);
            if (viewCreateEvent == null) {
                break missingId;
            }
            id = R.id.edtEventName;
            TextInputEditText edtEventName = ViewBindings.findChildViewById(rootView, id);
            if (edtEventName == null) {
                break missingId;
            }
            id = R.id.edtLocation;
            TextInputEditText edtLocation = ViewBindings.findChildViewById(rootView, id);
            if (edtLocation == null) {
                break missingId;
            }
            id = R.id.edtStartDate;
            TextInputEditText edtStartDate = ViewBindings.findChildViewById(rootView, id);
            if (edtStartDate == null) {
                break missingId;
            }
            id = R.id.edtEndDate;
            TextInputEditText edtEndDate = ViewBindings.findChildViewById(rootView, id);
            if (edtEndDate == null) {
                break missingId;
            }
            id = R.id.edtDescription;
            TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
            if (edtDescription == null) {
                break missingId;
            }
            id = R.id.edtEnterCalenderUrl;
            TextInputEditText edtEnterCalenderUrl = ViewBindings.findChildViewById(rootView, id);
            if (edtEnterCalenderUrl == null) {
                break missingId;
            }
            id = R.id.startDateInput;
            TextInputEditText startDateInput = ViewBindings.findChildViewById(rootView, id);
            if (startDateInput == null) {
                break missingId;
            }
            id = R.id.endDateInput;
            TextInputEditText endDateInput = ViewBindings.findChildViewById(rootView, id);
            if (endDateInput == null) {
                break missingId;
            }
            return new CalendarCreateQrBinding((LinearLayout) rootView, counterLayout, extraCounterLayout, countText, inputContainer, commanQrNameFieldEvent, commanQrNameFieldUrl, clUrlLink, rbUrlLink, clEvent, rbEvent, viewUrlLink, viewCreateEvent, edtEventName, edtLocation, edtStartDate, edtEndDate, edtDescription, edtEnterCalenderUrl, startDateInput, endDateInput);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class CounterLayout implements z1.a {
        public final LinearLayout rootView;
        public final TextView counterText;
        public final TextInputLayout inputLayout;

        public CounterLayout(LinearLayout rootView, TextView counterText, TextInputLayout inputLayout) {
            this.rootView = rootView;
            this.counterText = counterText;
            this.inputLayout = inputLayout;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static CounterLayout bind(View rootView) {
            int id;
            missingId: {
                id = R.id.counterText;
                TextView counterText = ViewBindings.findChildViewById(rootView, id);
                if (counterText == null) {
                    break missingId;
                }
                id = R.id.inputLayout;
                TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                if (inputLayout == null) {
                    break missingId;
                }
                return new CounterLayout((LinearLayout) rootView, counterText, inputLayout);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class ExtraCounterLayout implements z1.a {
        public final LinearLayout rootView;
        public final TextView counterText;
        public final TextInputLayout inputLayout;

        public ExtraCounterLayout(LinearLayout rootView, TextView counterText, TextInputLayout inputLayout) {
            this.rootView = rootView;
            this.counterText = counterText;
            this.inputLayout = inputLayout;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static ExtraCounterLayout bind(View rootView) {
            int id;
            missingId: {
                id = R.id.counterText;
                TextView counterText = ViewBindings.findChildViewById(rootView, id);
                if (counterText == null) {
                    break missingId;
                }
                id = R.id.inputLayout;
                TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                if (inputLayout == null) {
                    break missingId;
                }
                return new ExtraCounterLayout((LinearLayout) rootView, counterText, inputLayout);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
