/*
 * Factory whose two overloads ignore their argument and always return a new TwinFishesSpinner.
 */
package com.velnolio.progressHud;

public class LoaderGenerator {

    public static LoaderView generateLoaderView(int viewId){
        return new TwinFishesSpinner();
    }

    public static LoaderView generateLoaderView(String viewName){
        return new TwinFishesSpinner();
    }
}
