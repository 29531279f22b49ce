/*
 * Holds a position, size, alpha and rotation that animations change and buttons draw from;
 * Contains counts points on the edges as inside.
 */
package Menu;

public class Rect {
    public double X;
    public double Y;
    public double W;
    public double H;
    public double Alpha;
    public double Rot;
    public Rect(double x,double y,double w,double h,double alpha){
        X=x;
        Y=y;
        W=w;
        H=h;
        Alpha=alpha;
        Rot=0;
    }
    public boolean Contains(int x,int y){
        return (y>=Y&&y<=Y+H&&x>=X&&x<=X+W);
    }
}
