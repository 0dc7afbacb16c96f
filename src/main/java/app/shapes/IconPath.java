/*
 * Builds one of eighteen icon outlines inside a size-by-size square, chosen by shapeType, with a
 * triangle for any other value. The size argument sets the bounds, while the size field only acts
 * as a scale or radius factor in cases 3, 7, 9, 10, 11, 12 and the default, clamped to 0..1 in all
 * of them except 7 and 9. Each case takes its Path from ErrorReporter.newPath with the neighbors
 * argument, and only cases 11 and 12 read the neighbor flags.
 */
package app.shapes;

import android.graphics.Matrix;
import android.graphics.Path;
import checks.ErrorReporter;
import app.neighbors.NeighborState;
import numeric.MathUtils;

/**
 * <p>Shape renderer that builds vector geometry for a number of icon shapes, selected by the shape type.
 * Some shapes are scaled by the size parameter, some depend on the neighbor state.
 */
public final class IconPath implements PathShape {
    /**
     * Scale factor, separate from the bounds; buildPath's parameter of the same name shadows it,
     * so it is read there as this.size.
     */
    public final float size;
    /**
     * Selects the case in buildPath; values outside 0..17 fall through to the triangle.
     */
    public final int shapeType;

    /**
     * Creates a new icon path.
     *
     * @param size scale factor applied to the icon
     * @param shapeType selects which icon geometry is built
     */
    public IconPath(final float size, final int shapeType) {
        this.shapeType = shapeType;
        this.size = size;
    }

    /**
     * Builds the icon path geometry.
     */
    @Override
    public final Path buildPath(final float size, final NeighborState neighbors) {
        Path p1;
        switch (shapeType) {
            case 0:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                var cx = size / (float) 2;
                // At size 100 the body is a pill 50 wide from y 20 to 100; its corner radii are
                // half its width, so both ends are full semicircles.
                var topWidth = size * (float) 0.5;
                var totalHeight = size * (float) 0.8;
                var neckTop = size - totalHeight;
                p1.addRoundRect(cx - topWidth / (float) 2, neckTop, cx + topWidth / (float) 2, size, topWidth / (float) 2, topWidth / (float) 2, Path.Direction.CW);
                var neckWidth = size * (float) 0.2;
                // neckTop - neckWidth is 0.2*size - 0.2*size, so the neck reaches exactly the top
                // edge, spanning x 40..60 and y 0..20 at size 100.
                p1.addRect(cx - neckWidth / (float) 2, neckTop - neckWidth, cx + neckWidth / (float) 2, neckTop, Path.Direction.CW);
                return p1;
            case 1:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                var radius = size * (float) 0.2;
                var offset = size * (float) 0.1;
                var leftX = cx - offset;
                // At size 100 the two circles of radius 20 sit at (40,60) and (80,60), the right
                // one touching the right edge.
                var mainY = cx + offset;
                var rightX = cx + offset * 3;
                p1.addCircle(leftX, mainY, radius, Path.Direction.CW);
                p1.addCircle(rightX, mainY, radius, Path.Direction.CW);
                // The closed polygon joins the circle centres to the top bar, visiting (40,60),
                // (40,30), (80,30), (80,40) and (50,60) at size 100.
                p1.moveTo(leftX, mainY);
                var topY = mainY - size * (float) 0.3;
                p1.lineTo(leftX, topY);
                p1.lineTo(rightX, topY);
                p1.lineTo(rightX, topY + offset);
                p1.lineTo(leftX + offset, mainY);
                p1.close();
                // These two subpaths stay open, each a V out by offset and back, such as (40,30),
                // (30,20), (40,10).
                p1.moveTo(leftX, topY);
                p1.lineTo(leftX - offset, topY - offset);
                p1.lineTo(leftX, topY - offset * 2);
                p1.moveTo(rightX, topY);
                p1.lineTo(rightX + offset, topY - offset);
                p1.lineTo(rightX, topY - offset * 2);
                return p1;
            case 2:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                var midY = cx + size * (float) 0.4;
                var halfWidth = size * (float) 0.6 / 2.0F;
                var archHeight = size * (float) 0.4;
                var leftMain = cx - halfWidth;
                // At size 100 the base runs from x 20 to 80 at y 50, the control point (50,10)
                // arches over it and the sides drop to midY 90.
                var baseY = midY - archHeight;
                var rightMain = cx + halfWidth;
                p1.moveTo(leftMain, baseY);
                p1.quadTo(cx, baseY - archHeight, rightMain, baseY);
                p1.lineTo(rightMain, midY);
                p1.lineTo(leftMain, midY);
                p1.close();
                // gapW is half the stem width, so the stem is 0.1*size wide, centred on cx and
                // 0.3*size tall below midY.
                var gapW = size * (float) 0.1 / 2.0F;
                p1.addRect(cx - gapW, midY, cx + gapW, midY + size * (float) 0.3, Path.Direction.CW);
                return p1;
            case 3:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                // Field 0.5 at size 100 gives a circle of radius 25 at (50,50); a field of 0 gives
                // radius 0.
                var r = MathUtils.clamp(this.size, 0.0F, 1.0F) * (size / (float) 2);
                p1.addCircle(cx, cx, r, Path.Direction.CW);
                return p1;
            case 4:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                var sh = size * (float) 0.2;
                var sw = size * (float) 0.6;
                var dw = size * (float) 0.1;
                var hw = size * (float) 0.8 / 2.0F;
                var dh = size * (float) 0.4;
                var hh = dh / 2.0F;
                // shY is the trapezoid's base at 0.7*size; at size 100 it runs (10,70), (90,70),
                // (75,30), (25,30), with a rectangle of height sh stacked on its top edge.
                var shY = cx + hh;
                p1.moveTo(cx - hw, shY);
                p1.lineTo(cx + hw, shY);
                var shTW = size * (float) 0.5 / 2.0F;
                var shTopY = cx - dh / 2.0F;
                p1.lineTo(cx + shTW, shTopY);
                p1.lineTo(cx - shTW, shTopY);
                p1.close();
                p1.moveTo(cx - shTW, shTopY);
                p1.lineTo(cx + shTW, shTopY);
                p1.lineTo(cx + shTW, shTopY - sh);
                p1.lineTo(cx - shTW, shTopY - sh);
                p1.close();
                // This last subpath is left open: a line of length sw up from cx, then to the left
                // of its tip, back to the base, to the right of the tip and back to the tip.
                p1.moveTo(cx, shTopY);
                p1.lineTo(cx, shTopY - sw);
                var nww = dw / 2;
                p1.lineTo(cx - nww, shTopY - sw);
                p1.lineTo(cx, shTopY);
                p1.lineTo(cx + nww, shTopY - sw);
                p1.lineTo(cx, shTopY - sw);
                return p1;
            case 5:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                // The box is 0.8*size wide and 0.5*size tall around the centre, spanning x 10..90
                // and y 25..75 at size 100.
                var halfBoxW = size * (float) 0.8 / (float) 2;
                var boxLeft = cx - halfBoxW;
                var halfBoxH = size * (float) 0.5 / (float) 2;
                var boxBottom = cx + halfBoxH;
                p1.addRect(boxLeft, cx - halfBoxH, cx + halfBoxW, boxBottom, Path.Direction.CW);
                var barW = size * (float) 0.05;
                var barH = size * (float) 0.9;
                // the bar is centered on the box's bottom-left corner
                var barLeft = boxLeft - barW / (float) 2;
                var barTop = boxBottom - barH / (float) 2;
                // At size 100 the bar is 5 wide and 90 tall, so barLeft is 7.5 and barTop is 75 -
                // 45 = 30.
                p1.addRect(barLeft, barTop, barLeft + barW, barTop + barH, Path.Direction.CW);
                return p1;
            case 6:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                var ppH = size * (float) 0.1;
                var petalR = size * (float) 0.2;
                var pY = cx + size * (float) 0.4;
                var pTW = ppH / (float) 2;
                p1.addRect(cx - pTW, cx, pTW + cx, pY, Path.Direction.CW);
                float angle;
                // angle counts petals 0..4 and becomes degrees through the factor 72, spacing five
                // circles evenly.
                for (angle = 0.0F; 5 > angle; ++angle) {
                    var rad = Math.toRadians(angle * 72);
                    var petalX = cx + (float) Math.cos(rad) * (ppH + petalR);
                    // Subtracting the sine flips y, so at size 100 petal 1 (72 degrees) lands
                    // above the centre at about (59.3, 21.5), while petal 0 is at (80,50), 30 from
                    // the centre.
                    var petalY = cx - (float) Math.sin(rad) * (ppH + petalR);
                    p1.addCircle(petalX, petalY, petalR, Path.Direction.CW);
                }
                return p1;
            case 7:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                // bs scales with the unclamped field; field 0.25 at size 100 gives bs 25, start
                // (50,60), controls at y 42.5 and the lower tip at (50,100).
                var bs = size * this.size;
                var bcY = cx + bs * (float) 0.4;
                p1.moveTo(cx, bcY);
                var crW = bs * (float) 0.5;
                var crT = cx - bs * (float) 0.3;
                var cbY = cx + bs * (float) 2;
                p1.cubicTo(cx + crW, crT, cbY, cx + crW, cx, cbY);
                // The second curve retraces the first in reverse, mirrored about cx, ending at the
                // start point; no close() is issued.
                p1.cubicTo(cx - bs * (float) 2, cx + crW, cx - crW, crT, cx, bcY);
                return p1;
            case 8:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                var rTW = size * (float) 0.4;
                var rTH = rTW / (float) 2;
                var tTY = cx + rTH;
                p1.addRect(cx - rTW, tTY, cx + rTW, size, Path.Direction.CW);
                var rBW = size * (float) 0.5;
                p1.moveTo(cx - rBW, tTY);
                p1.lineTo(cx + rBW, tTY);
                p1.lineTo(cx, cx - rTH);
                p1.close();
                var tQW = size * (float) 0.2 / (float) 2;
                p1.addRect(cx - tQW, tTY, cx + tQW, tTY + size * (float) 0.3, Path.Direction.CW);
                return p1;
            case 9:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                // dorsalR is a sixth of size times the unclamped field; with size 60 and field 1
                // it is 10, and the four curves pass (30,60), (0,20), (30,5), (60,20) and return
                // to (30,60).
                var dorsalR = size / (float) 6 * this.size;
                var dorsalWX = cx + dorsalR * (float) 3;
                var dorsalHY = cx + dorsalR * (float) 3;
                var caudalMX = cx - dorsalR;
                p1.moveTo(cx, dorsalHY);
                p1.quadTo(cx - dorsalR * (float) 1.5, cx + dorsalR * (float) 1.5, cx - dorsalR * (float) 3, caudalMX);
                var cfY = cx - dorsalR * (float) 2.5;
                p1.quadTo(cx - dorsalR * (float) 3, cfY, cx, cfY);
                p1.quadTo(dorsalWX, cfY, dorsalWX, caudalMX);
                p1.quadTo(cx + dorsalR * (float) 1.5, cx + dorsalR * (float) 1.5, cx, dorsalHY);
                return p1;
            case 10:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                // square shrunk so that it fits the bounds once rotated by 45 degrees
                p1.addRect(0.0F, 0.0F, size, size, Path.Direction.CW);
                var ds = (float) 1 / (float) Math.sqrt(2.0F);
                var sm = new Matrix();
                sm.setScale(ds, ds);
                p1.transform(sm);
                // At size 100, ds is about 0.7071, so the 70.71 square is shifted by about 14.64
                // to span 14.64..85.36, centred again.
                var off = size * ((float) 1 - ds) / 2;
                // setTranslate replaces the scale set earlier on sm rather than combining with it,
                // so this transform only moves the path.
                sm.setTranslate(off, off);
                p1.transform(sm);
                // The clamped field scales about the origin, not the centre, so field 0.5 at size
                // 100 moves the square to about 7.32..42.68 before rm is applied.
                var sx = MathUtils.clamp(this.size, 0.0F, 1.0F);
                var sy = MathUtils.clamp(this.size, 0.0F, 1.0F);
                sm = new Matrix();
                sm.setScale(sx, sy);
                p1.transform(sm);
                var rm = com.bumptech.glide.e_2.E(45.0F, size / (float) 2, size / (float) 2);
                p1.transform(rm);
                return p1;
            case 11:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                var sv = MathUtils.clamp(this.size, 0.0F, 1.0F);
                // sfs is the margin left by the clamped field: field 0.8 at size 100 gives 20, so
                // the circle has radius 30 and each half-bar is 60 tall, matching the circle's
                // diameter.
                var sfs = size * ((float) 1 - sv);
                // Each side is decided on its own, a neighbour giving a half-width bar to that
                // edge and no neighbour the centred circle; with neither neighbour the same circle
                // is added twice.
                if (neighbors.left) {
                    p1.addRect(0.0F, sfs, size / (float) 2, size - sfs, Path.Direction.CW);
                } else {
                    p1.addCircle(size / (float) 2, size / (float) 2, size / (float) 2 - sfs, Path.Direction.CW);
                }
                if (neighbors.right) {
                    p1.addRect(size / (float) 2, sfs, size, size - sfs, Path.Direction.CW);
                } else {
                    p1.addCircle(size / (float) 2, size / (float) 2, size / (float) 2 - sfs, Path.Direction.CW);
                }
                return p1;
            case 12:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                sv = MathUtils.clamp(this.size, 0.0F, 1.0F);
                sfs = size * ((float) 1 - sv);
                // Same scheme as case 11 on the vertical axis, with top and bottom neighbours
                // choosing half-height bars.
                if (neighbors.top) {
                    p1.addRect(sfs, 0.0F, size - sfs, size / (float) 2, Path.Direction.CW);
                } else {
                    p1.addCircle(size / (float) 2, size / (float) 2, size / (float) 2 - sfs, Path.Direction.CW);
                }
                if (neighbors.bottom) {
                    p1.addRect(sfs, size / (float) 2, size - sfs, size, Path.Direction.CW);
                } else {
                    p1.addCircle(size / (float) 2, size / (float) 2, size / (float) 2 - sfs, Path.Direction.CW);
                }
                return p1;
            case 13:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / 2;
                r = size * (float) 0.4;
                var ri = size * (float) 0.2;
                // 14 vertices at steps of pi/7 alternate between radius r and ri, giving seven
                // points; at size 100 the first is (90,50) and the next lies at radius 20, about
                // 25.7 degrees further.
                var step = Math.PI / 7;
                for (angle = 0.0F; 14 > angle; ++angle) {
                    var theta = step * angle;
                    // The cast binds before %, so even indices take r and odd ones ri.
                    double curR = 0 == (int) angle % 2 ? r : ri;
                    var px = cx + (float) (Math.cos(theta) * curR);
                    var py = cx + (float) (Math.sin(theta) * curR);
                    if (0 == (int) angle) {
                        p1.moveTo(px, py);
                    } else {
                        p1.lineTo(px, py);
                    }
                }
                p1.close();
                return p1;
            case 14:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                r = size * (float) 0.4;
                ri = size * (float) 0.2;
                step = Math.PI / 5;
                angle = 0.0F;
                while (10 > angle) {
                    var curR = (float) (0 == (int) angle % 2 ? r : ri);
                    var theta = angle * step;
                    var px = cx + (float) Math.cos(theta) * curR;
                    var py = cx + (float) Math.sin(theta) * curR;
                    if (0 == (int) angle) {
                        p1.moveTo(px, py);
                    } else {
                        p1.lineTo(px, py);
                    }
                    ++angle;
                }
                p1.close();
                var ew = size * (float) 0.05;
                var eyeOffset = size * (float) 0.15;
                var eyeY = cx - eyeOffset;
                // eyeY also serves as the left eye's x because both equal cx - eyeOffset; at size
                // 100 the eyes sit at (35,35) and (65,35) with radius 5.
                p1.addCircle(eyeY, eyeY, ew, Path.Direction.CW);
                p1.addCircle(cx + eyeOffset, eyeY, ew, Path.Direction.CW);
                var mW = size * (float) 0.3;
                var mTR = size * (float) 0.1 / 2.0F;
                var mY = cx + mTR;
                p1.moveTo(cx - mW / (float) 2, mY);
                // The mouth is an open curve from (35,55) to (65,55) at size 100, pulled down by
                // the control point (50,80).
                p1.quadTo(cx, cx + mW, cx + mW / (float) 2, mY);
                return p1;
            case 15:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                var pr = size * (float) 0.3;
                var cR = size * (float) 0.2;
                p1.addCircle(cx, cx, cR, Path.Direction.CW);
                // Starting at -90 degrees puts the first curve straight above the centre, since y
                // grows downward.
                angle = -90.0F;
                float degreeStep = 72.0F;
                for (int i = 0; i < 5; i++) {
                    var theta = Math.toRadians((double) angle);
                    var x1 = cx + (float) Math.cos(theta) * cR;
                    var y1 = cx + (float) Math.sin(theta) * cR;
                    var x2 = cx + (float) Math.cos(theta) * (cR + pr);
                    var y2 = cx + (float) Math.sin(theta) * (cR + pr);
                    var cpDist = cR + pr / (float) 2;
                    // The control point lies at mid-radius and half a step ahead, so each curve
                    // bends toward the next; at size 100 the first runs from (50,30) to (50,0)
                    // with control near (70.6, 21.7).
                    var cpAngle = Math.toRadians((double) (angle + degreeStep / (float) 2));
                    var cpX = cx + (float) Math.cos(cpAngle) * cpDist;
                    var cpY = cx + (float) Math.sin(cpAngle) * cpDist;
                    p1.moveTo(x1, y1);
                    p1.quadTo(cpX, cpY, x2, y2);
                    angle += degreeStep;
                }
                return p1;
            case 16:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                r = size * (float) 0.4;
                ri = size * (float) 0.2;
                int points = 12;
                // 360/12 divides exactly into 30, so the 12 outer and 12 inner vertices go all the
                // way around.
                int angleStep = 360 / points;
                // The loop's first lineTo targets this same point, adding a zero-length segment;
                // each inner vertex lies 15 degrees past its outer one.
                p1.moveTo(cx + r, cx);
                angle = 0.0F;

                for (int i = 0; i < points; i++) {
                    p1.lineTo(cx + (float) Math.cos(Math.toRadians((double) angle)) * r, cx + (float) Math.sin(Math.toRadians((double) angle)) * r);
                    p1.lineTo(cx + (float) Math.cos(Math.toRadians((double) (angle + (float) angleStep / (float) 2))) * ri, cx + (float) Math.sin(Math.toRadians((double) (angle + (float) angleStep / (float) 2))) * ri);
                    angle += (float) angleStep;
                }

                p1.close();
                return p1;
            case 17:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                cx = size / (float) 2;
                r = size * (float) 0.3;
                // circle of radius r with a wave of the given number of petals laid over it
                double startAngle = 0.0F;
                var startX = (float) Math.cos(startAngle) * r + cx;
                // pr is the wave amplitude; r + pr is half the size, so the curve reaches the
                // bounds, as at the start point (100,50) for size 100.
                pr = size * (float) 0.1 * (float) 2;
                var petals = 6;
                double startWave = 0.0F * petals;
                p1.moveTo((float) Math.cos(startWave) * pr + startX, (float) Math.sin(startAngle) * r + cx - (float) Math.sin(startWave) * pr);

                // 100 samples of t make one turn of the ring while the offset turns six times the
                // opposite way, giving six lobes; the last sample ends near the start before
                // close().
                for (int i = 1; i <= 100; i++) {
                    var t = (float) i / (float) 100 * (float) 2 * 3.1415927F;
                    var ringX = (float) Math.cos(t) * r + cx;
                    double wave = t * petals;
                    p1.lineTo((float) Math.cos(wave) * pr + ringX, (float) Math.sin(t) * r + cx - (float) Math.sin(wave) * pr);
                }

                p1.close();
                return p1;
            default:
                p1 = ErrorReporter.newPath(neighbors, "neighbors");
                // Any other shapeType gives a triangle with its apex at the top centre, scaled
                // about the origin by the clamped field, so field 0.5 at size 100 yields apex
                // (25,0) and base 0..50 at y 50.
                p1.moveTo(size / (float) 2, 0.0F);
                p1.lineTo(0.0F, size);
                p1.lineTo(size, size);
                p1.close();
                sx = MathUtils.clamp(this.size, 0.0F, 1.0F);
                sy = MathUtils.clamp(this.size, 0.0F, 1.0F);
                sm = new Matrix();
                sm.setScale(sx, sy);
                p1.transform(sm);
                return p1;
        }
    }
}
