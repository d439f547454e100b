/*
 * Abstract base with no members; TwinFishesSpinner extends it.
 */
package com.velnolio.progressHud;

public abstract class LoaderView {
}
