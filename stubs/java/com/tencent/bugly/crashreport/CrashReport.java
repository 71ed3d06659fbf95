// Stands in for Bugly's CrashReport (com.tencent.bugly), which reports to its maker's servers: exceptions posted are kept here, nothing is sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashReport {
    /** Every exception posted, in order. */
    public static final List<Throwable> POSTED = Collections.synchronizedList(new ArrayList<>());

    private CrashReport() {
    }

    public static void postCatchedException(Throwable throwable) {
        POSTED.add(throwable);
    }

    public static class UserStrategy {
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }

        public boolean isUploadProcess() {
            return uploadProcess;
        }
    }
}
