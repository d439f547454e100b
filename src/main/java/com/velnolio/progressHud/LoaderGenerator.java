package com.velnolio.progressHud;

public class LoaderGenerator {

    public static LoaderView generateLoaderView(int viewId){
        LoaderView view = new TwinFishesSpinner();
        return view;
    }

    public static LoaderView generateLoaderView(String viewName){
        LoaderView view = new TwinFishesSpinner();
        return view;
    }
}
