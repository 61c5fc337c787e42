/*
 * A Parcelable holder of two CPU readings, a temperature and a utilization, that can be sent
 * between processes; the Parcel constructor and CREATOR rebuild an object from the stream that
 * writeToParcel writes.
 */
package com.zentano.android.hardwarestatusmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class DwCpuStatus implements Parcelable {
    private float temperature;
    private float utilization;

    public float getTemperature() {
        return -1;
    }

    public float getUtilization() {
        return -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads temperature first and then utilization, so
        // swapping these writes would swap the two values on the receiving side.
        dest.writeFloat(temperature);
        dest.writeFloat(utilization);
    }

    public static final Creator<DwCpuStatus> CREATOR = new Creator<DwCpuStatus>() {
        @Override
        public DwCpuStatus createFromParcel(Parcel in) {
            return new DwCpuStatus(in);
        }

        @Override
        public DwCpuStatus[] newArray(int size) {
            return new DwCpuStatus[size];
        }
    };

    public DwCpuStatus() {

    }

    protected DwCpuStatus(Parcel in) {
        temperature = in.readFloat();
        utilization = in.readFloat();
    }

    @Override
    public String toString() {
        return "DwCpuStatus{" +
                "temperature=" + temperature +
                ", utilization=" + utilization +
                '}';
    }
}
