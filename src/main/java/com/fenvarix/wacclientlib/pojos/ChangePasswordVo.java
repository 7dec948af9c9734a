/*
 * Holds the three strings entered on a change-password form for two-way data binding. Each setter
 * first stores the value and then calls notifyPropertyChanged, so views bound through the
 * @Bindable getters re-read it. No checks here compare newPassword with confirmPassword.
 */
package com.fenvarix.wacclientlib.pojos;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenvarix.wacclientlib.BR;

public class ChangePasswordVo extends BaseObservable {
    /**
     * Package-private, so code in this package can assign the fields directly, bypassing the
     * setters and leaving bound views unrefreshed.
     */
    String oldPassword;
    String newPassword;
    String confirmPassword;

    @Override
    public String toString() {
        return "ChangePasswordVo{" +
                "oldPassword='" + oldPassword + '\'' +
                ", newPassword='" + newPassword + '\'' +
                ", confirmPassword='" + confirmPassword + '\'' +
                '}';
    }
    public void setOldPassword(String oldPassword) {
        // Assignment must come before the notification, because listeners read the new value back
        // through the getter.
        this.oldPassword = oldPassword;
        notifyPropertyChanged(BR.oldPassword);
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged(BR.newPassword);
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        notifyPropertyChanged(BR.confirmPassword);
    }

    @Bindable()
    public String getConfirmPassword() {
        return confirmPassword;
    }
    @Bindable()
    public String getNewPassword() {
        return newPassword;
    }
    @Bindable()
    public String getOldPassword() {
        return oldPassword;
    }

}
