/*
 * Base for drawable shapes: the constructor creates one anti-aliased Paint, and subclasses draw
 * with it in draw(Canvas). The setters all change that same Paint, so each setting applies to the
 * next draw.
 */
package com.velnolio.progressHud;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class GraphicObject {

    protected Paint paint;

    public GraphicObject(){
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setColor(int color){
        this.paint.setColor(color);
    }

    /**
     * Call this after setColor, because setColor replaces the alpha with the color's own alpha
     * byte.
     */
    public void setAlpha(int alpha){
        this.paint.setAlpha(alpha);
    }

    public void setWidth(float width){
        this.paint.setStrokeWidth(width);
    }

    public void setStyle(Paint.Style style){
        this.paint.setStyle(style);
    }

    public abstract void draw(Canvas canvas);
}
