/*
 * Draws a bitmap stretched into its rectangle, rotated about the centre, and reports taps that
 * fall inside it.
 */
package Menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Button extends Rect {
    public Bitmap img;
    /**
     * One Paint is shared by every button, so Draw sets the alpha each time before drawing.
     */
    public static Paint paint=new Paint();

    public Button(Bitmap img,float x,float y,float w,float h,double alpha){
        super(x,y,w,h,alpha);
        this.img=img;

        paint.setAntiAlias(true);
    }
    protected boolean Clicked(int x,int y){
        return Contains(x,y);
    }
    public void Draw(Canvas canvas){
        paint.setAlpha((int)Alpha);
        int Saved=canvas.save();
        // rotate around the button's centre
        canvas.rotate((float) Rot,(float)(X+W/2),(float)(Y+H/2));
        canvas.drawBitmap(img, new android.graphics.Rect(0, 0, img.getWidth(), img.getHeight()),
                new android.graphics.Rect((int) X, (int) Y, (int) (X + W), (int) (Y + H)), paint);
        // Restoring to the saved count undoes the rotation so that later draws on the canvas are
        // not turned.
        canvas.restoreToCount(Saved);
    }

}
