/*
 * Finds four corner points of a black region in a bit matrix. It starts from a small box around a
 * point, by default the matrix centre, and pushes each side outward until a whole pass sees only
 * white on all four borders. It then walks growing diagonals inward from each corner of that box
 * and keeps the first black pixel on each one. Every search shares the box fields set by the
 * constructor. DetectionException is thrown when the box leaves the matrix or a corner cannot be
 * found.
 */
package detector;

import billing.RefreshItemBlock;

import decode.DetectionException;
import decode.Point;

import matrix.BitMatrix;

public final class Detector {
    public final BitMatrix bitMatrix;
    public final int bottom;
    public final int height;
    public final int left;
    public final int right;
    public final int top;
    public final int width;

    public Detector(BitMatrix bitMatrix) throws DetectionException {
        // Default box is 10 wide around the midpoint, e.g. a 100x80 matrix gives x=50, y=40 and so
        // left=45, right=55, top=35, bottom=45.
        this(bitMatrix, 10, bitMatrix.width / 2, bitMatrix.height / 2);
    }

    public Detector(BitMatrix bitMatrix, int initSize, int x, int y) throws DetectionException {
        this.bitMatrix = bitMatrix;
        this.height = bitMatrix.height;
        this.width = bitMatrix.width;
        // Integer halving makes bounds inclusive on both ends, so initSize 10 or 11 both give
        // halfSize 5 and a box 11 pixels across.
        int halfSize = initSize / 2;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;
        // The starting box must lie wholly inside the matrix; right and bottom must be strictly
        // below width and height.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw DetectionException.INSTANCE;
        }
    }

    // Checks a row (horizontal) or a column for a black pixel between start and end.
    public final boolean containsBlack(int start, int end, int fixed, boolean horizontal) {
        // start and end are inclusive; if start exceeds end nothing is read and false is returned.
        if (horizontal) {
            while (start <= end) {
                if (this.bitMatrix.get(start, fixed)) {
                    return true;
                }
                start++;
            }
        } else {
            while (start <= end) {
                if (this.bitMatrix.get(fixed, start)) {
                    return true;
                }
                start++;
            }
        }
        return false;
    }

    /**
     * Works on local copies of the bounds, so the fields stay unchanged and every call starts from
     * the same box.
     */
    public final Point[] findCornerPoints() throws DetectionException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        boolean blackOnBorder = true;
        boolean blackFoundRight = false;
        boolean blackFoundBottom = false;
        boolean blackFoundLeft = false;
        boolean blackFoundTop = false;
        // Push every border outwards until a whole pass finds only white on all four sides
        while (blackOnBorder) {
            blackOnBorder = false;

            boolean rightNotWhite = true;
            // Until this side has met black it steps outward even over white; once black is seen
            // it stops at the first all-white line, e.g. right=55 white, 56 black, 57 white ends
            // with right=57. The found flags persist across passes, and each side scans using the
            // extents the previous sides just set, so the order of the four scans matters.
            while ((rightNotWhite || !blackFoundRight) && right < this.width) {
                rightNotWhite = containsBlack(top, bottom, right, false);
                if (rightNotWhite) {
                    right++;
                    blackFoundRight = true;
                    blackOnBorder = true;
                } else if (!blackFoundRight) {
                    right++;
                }
            }
            // Reaching the matrix edge means the region is not enclosed by white, so detection
            // fails.
            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomNotWhite = true;
            while ((bottomNotWhite || !blackFoundBottom) && bottom < this.height) {
                bottomNotWhite = containsBlack(left, right, bottom, true);
                if (bottomNotWhite) {
                    bottom++;
                    blackFoundBottom = true;
                    blackOnBorder = true;
                } else if (!blackFoundBottom) {
                    bottom++;
                }
            }
            if (bottom >= this.height) {
                sizeExceeded = true;
                break;
            }

            boolean leftNotWhite = true;
            // Mirror of the right-side scan, moving the index downward and stopping once it would
            // go below zero.
            while ((leftNotWhite || !blackFoundLeft) && left >= 0) {
                leftNotWhite = containsBlack(top, bottom, left, false);
                if (leftNotWhite) {
                    left--;
                    blackFoundLeft = true;
                    blackOnBorder = true;
                } else if (!blackFoundLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topNotWhite = true;
            while ((topNotWhite || !blackFoundTop) && top >= 0) {
                topNotWhite = containsBlack(left, right, top, true);
                if (topNotWhite) {
                    top--;
                    blackFoundTop = true;
                    blackOnBorder = true;
                } else if (!blackFoundTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }
        if (sizeExceeded) {
            throw DetectionException.INSTANCE;
        }
        // The final box width bounds how far each diagonal search may grow.
        int maxSize = right - left;
        Point rightBottom = null;
        int rightBottomStep = 1;
        Point leftBottom = null;
        // Each step tests the segment from (left, bottom-step) to (left+step, bottom), so the
        // search grows diagonally from the bottom-left corner toward the inside.
        for (int step = 1; leftBottom == null && step < maxSize; step++) {
            leftBottom = findFirstBlackPoint(left, bottom - step, left + step, bottom);
        }
        if (leftBottom == null) {
            throw DetectionException.INSTANCE;
        }
        Point leftTop = null;
        for (int step = 1; leftTop == null && step < maxSize; step++) {
            leftTop = findFirstBlackPoint(left, top + step, left + step, top);
        }
        if (leftTop == null) {
            throw DetectionException.INSTANCE;
        }
        Point rightTop = null;
        for (int step = 1; rightTop == null && step < maxSize; step++) {
            rightTop = findFirstBlackPoint(right, top + step, right - step, top);
        }
        if (rightTop == null) {
            throw DetectionException.INSTANCE;
        }
        // Same growing-diagonal search from the bottom-right corner, with its counter declared
        // outside the loop.
        while (rightBottom == null && rightBottomStep < maxSize) {
            rightBottom = findFirstBlackPoint(right, bottom - rightBottomStep, right - rightBottomStep, bottom);
            rightBottomStep++;
        }
        if (rightBottom == null) {
            throw DetectionException.INSTANCE;
        }
        float rightBottomX = rightBottom.x;
        float leftBottomX = leftBottom.x;
        float rightTopX = rightTop.x;
        float leftTopX = leftTop.x;
        float rightBottomY = rightBottom.y;
        float leftBottomY = leftBottom.y;
        float rightTopY = rightTop.y;
        float leftTopY = leftTop.y;
        // Move each corner one pixel towards the centre of the region
        return rightBottomX < this.width / 2.0f ? new Point[]{new Point(leftTopX - 1.0f, leftTopY + 1.0f), new Point(leftBottomX + 1.0f, leftBottomY + 1.0f), new Point(rightTopX - 1.0f, rightTopY - 1.0f), new Point(rightBottomX + 1.0f, rightBottomY - 1.0f)} : new Point[]{new Point(leftTopX + 1.0f, leftTopY + 1.0f), new Point(leftBottomX + 1.0f, leftBottomY - 1.0f), new Point(rightTopX - 1.0f, rightTopY + 1.0f), new Point(rightBottomX - 1.0f, rightBottomY - 1.0f)};
    }

    public final Point findFirstBlackPoint(float aX, float aY, float bX, float bY) {
        // The rounded distance sets the number of samples, stepping from a by (b-a)/dist. b itself
        // is never sampled, and a distance that rounds to 0 runs no iterations and returns null.
        int dist = RefreshItemBlock.round(RefreshItemBlock.distance(aX, aY, bX, bY));
        float steps = dist;
        float xStep = (bX - aX) / steps;
        float yStep = (bY - aY) / steps;
        for (int i = 0; i < dist; i++) {
            float step = i;
            int x = RefreshItemBlock.round((step * xStep) + aX);
            int y = RefreshItemBlock.round((step * yStep) + aY);
            // Returns the rounded integer pixel of the first black sample, or null if the whole
            // segment is white.
            if (this.bitMatrix.get(x, y)) {
                return new Point(x, y);
            }
        }
        return null;
    }
}
