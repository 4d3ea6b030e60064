// Stand-in for the Cloudipsp payment SDK's GooglePayCall (the payment service is not served here).
// A Google Pay payment in progress; Parcelable so a screen can keep it across recreation.
package com.cloudipsp.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class GooglePayCall implements Parcelable {

    final String token;

    GooglePayCall(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }

    public static final Creator<GooglePayCall> CREATOR = new Creator<GooglePayCall>() {
        @Override
        public GooglePayCall createFromParcel(Parcel source) {
            return new GooglePayCall(source.readString());
        }

        @Override
        public GooglePayCall[] newArray(int size) {
            return new GooglePayCall[size];
        }
    };
}
