/*
 * Concrete subclass of LoaderView that adds no members of its own.
 */
package com.velnolio.progressHud;

public class TwinFishesSpinner extends LoaderView {
}
