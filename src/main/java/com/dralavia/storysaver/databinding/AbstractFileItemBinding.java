/*
 * Base binding for a file list item. It keeps the check box and name view that a subclass passes
 * in, along with selected, position and file view model values that subclasses store through the
 * abstract setters and read back when they rebind.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.FileViewModel;

public abstract class AbstractFileItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.TextView nameView;
    protected Boolean selected;
    protected Integer position;
    protected FileViewModel fileViewModel;
    protected AbstractFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , android.widget.TextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.nameView = nameView;
    }
    public abstract void setSelected(Boolean v);
    public abstract void setFileViewModel(FileViewModel v);
    public abstract void setPosition(Integer v);
}
