/*
 * Draws a soccer pitch with both teams' lineups laid over it. The constructor rasterizes the
 * jersey, goal and card icons once, setData stores a MatchLineup and runs prepareLineups, and
 * onDraw paints the turf, strokes the markings, then places each player. prepareLineups must run
 * before drawing. It sorts each team, derives the formation from the tens digit of each position,
 * writes the formation text, and stores each player's row, slot and y coordinate for drawPlayers
 * to read. Home players fill the top half and away players the bottom half. In the layout editor
 * the constructor builds sample data instead.
 */
package com.torvavan.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.torvavan.R;
import com.torvavan.app.App;

import enums.Flag;

import io.filters.FileSortComparator;

import app.time.NameUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomSoccerFieldView extends views.BaseFieldView {

    /**
     * One player on the pitch; the constructor fills the match facts, while groupIndex,
     * indexInGroup, groupSize and yPosition are written later by computeTeamGroups and
     * layoutPlayers.
     */
    public static class PlayerSlot {
        public String team;
        public String playerName;
        public String label;
        /**
         * The tens digit picks the formation row through getLineIndex, so 73 and 75 share row 7.
         */
        public int position;
        public int goals;
        public int ownGoals;
        public int cardType;

        /**
         * 1-based order of this player's row among the team's distinct rows; row 1 is drawn at the
         * goalkeeper height.
         */
        public int groupIndex;
        /**
         * 1-based slot within the row and the row's player count, which drawPlayers turns into an
         * x coordinate.
         */
        public int indexInGroup = 0;
        public int groupSize = 0;

        /**
         * Center y of the jersey in pixels, set by layoutPlayers.
         */
        public int yPosition = 0;

        public boolean isCaptain;

        public PlayerSlot(String team, String playerName, String label, int position, int goals, int ownGoals, int cardType, boolean isCaptain) {
            this.team = team;
            this.playerName = playerName;
            this.label = label;
            this.position = position;
            this.goals = goals;
            this.ownGoals = ownGoals;
            this.cardType = cardType;
            this.isCaptain = isCaptain;
        }
    }

    /**
     * Both teams' names and players; the formation arrays and texts stay null until prepareLineups
     * fills them.
     */
    public static class MatchLineup {
        public String homeName;
        public String awayName;
        public String homeFormationText;
        public String awayFormationText;
        /**
         * Player count per row in row order, e.g. {1, 3, 3, 4} for a keeper row and three outfield
         * rows.
         */
        public int[] homeFormation;
        public int[] awayFormation;
        public List<PlayerSlot> homePlayers;
        public List<PlayerSlot> awayPlayers;

        public MatchLineup(String homeName, String awayName, List<PlayerSlot> homePlayers, List<PlayerSlot> awayPlayers) {
            this.homeName = homeName;
            this.awayName = awayName;
            this.homePlayers = homePlayers;
            this.awayPlayers = awayPlayers;
        }
    }

    public static final int ZERO = 0;

    /**
     * Scratch coordinates reused by each drawing step in onDraw; every step sets them before
     * reading them, so no value carries over between steps or frames.
     */
    public int scratchX;
    public int scratchY;

    public MatchLineup matchData;

    public final int blackColor = Color.parseColor("#000000");
    public final int whiteColor = Color.parseColor("#FFFFFF");
    public final int stripeGreen = Color.parseColor("#00AA2A");
    public final int pitchGreen = Color.parseColor("#1EB431");
    public final int lineColor = Color.parseColor("#62D076");

    public final int lightTextColor = Color.parseColor("#FFFFFF");
    public final int darkTextColor = Color.parseColor("#000000");

    /**
     * Pixel sizes derived once at construction; layout math elsewhere scales by multiples of
     * oneDp.
     */
    public final int oneDp = dpToPx(1f);
    public final int twoDp = dpToPx(2f);

    public final int centerDotRadius = dpToPx(3f);
    public final int centerCircleRadius = dpToPx(45f);
    public final int arcRadius = dpToPx(20f);
    public final int iconPadding = dpToPx(10f);
    public final int penaltyUnit = dpToPx(15f);
    public final int captainOffset = dpToPx(4.5f);

    /**
     * Fixed pixel height that onMeasure reports, so after layout getHeight() and fieldHeight agree
     * and both are used below for the same edge.
     */
    public final int fieldHeight = dpToPx(800f);
    public final int goalIconSize = penaltyUnit;
    public final int goalIconInsetX = dpToPx(5f);
    public final int goalIconOffsetY = dpToPx(20f);
    public final int cardWidth = dpToPx(16f);
    public final int cardHeight = dpToPx(16f);
    public final int cardIconOffsetX = dpToPx(9f);
    public final int dressHeight = dpToPx(40f);
    public final int dressWidth = dpToPx(35f);
    public final int fieldMargin = dpToPx(30f);
    public final int sideMargin = iconPadding;
    public final int lineStrokeWidth = centerDotRadius;

    /**
     * Shared paint, path and bounds, reset at the start of each drawing pass instead of allocated
     * per frame.
     */
    public final Paint paint = new Paint();
    public final Path fieldPath = new Path();
    public final RectF arcBounds = new RectF();

    public Bitmap homeDressBitmap;
    public Bitmap awayDressBitmap;
    public Bitmap goalBitmap;
    public Bitmap ownGoalBitmap;
    public Bitmap yellowCardBitmap;
    public Bitmap yellowRedCardBitmap;
    public Bitmap redCardBitmap;

    /**
     * Only the dress icons get a drop shadow baked in; the other icons stay plain. All bitmaps
     * must exist before onDraw, since drawPlayers takes every offset from the home dress width.
     */
    public CustomSoccerFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        homeDressBitmap = drawableToBitmap(loadDrawable(R.drawable.ic_soccer_field_dress_home), dressWidth, dressHeight);
        // Argument order follows createShadowBitmap, which takes height before width; the shadowed
        // result replaces the plain bitmap.
        homeDressBitmap = createShadowBitmap(homeDressBitmap, homeDressBitmap.getHeight(), homeDressBitmap.getWidth(), Color.BLACK, 3, 1f, 3f);

        awayDressBitmap = drawableToBitmap(loadDrawable(R.drawable.ic_soccer_field_dress_away), dressWidth, dressHeight);
        awayDressBitmap = createShadowBitmap(awayDressBitmap, awayDressBitmap.getHeight(), awayDressBitmap.getWidth(), Color.BLACK, 3, 1f, 3f);

        goalBitmap = drawableToBitmap(loadDrawable(R.drawable.ic_soccer_goal), goalIconSize, goalIconSize);
        ownGoalBitmap = drawableToBitmap(loadDrawable(R.drawable.ic_soccer_goal_own), goalIconSize, goalIconSize);

        yellowCardBitmap = drawableToBitmap(loadDrawable(R.drawable.ic_soccer_card_yellow), cardWidth, cardHeight);
        yellowRedCardBitmap = drawableToBitmap(loadDrawable(R.drawable.ic_soccer_card_yellow_red), cardWidth, cardHeight);
        redCardBitmap = drawableToBitmap(loadDrawable(R.drawable.ic_soccer_card_red), cardWidth, cardHeight);

        // Layout-editor preview: builds eleven sample players per team and lays them out, so the
        // view renders without real data.
        if (isInEditMode()) {
            List<PlayerSlot> homePlayers = new ArrayList<>();
            List<PlayerSlot> awayPlayers = new ArrayList<>();
            String[] playerNames = {"1", "10", "20", "30", "40", "50", "60", "77", "88", "99", "11"};
            int[] goals = {0, 1, 2, 3, 4, 11, 12, 13, 88, 89, 90};
            int[] ownGoals = {0, 1, 2, 3, 4, 11, 12, 13, 88, 89, 90};
            int[] homePlayerPositions = {11, 34, 36, 38, 73, 75, 77, 103, 105, 107, 108, 109, 115};
            int[] awayPlayerPositions = {11, 34, 36, 38, 73, 75, 88, 103, 105, 107, 115};

            // Only the first 11 of the 13 home positions are used. Home players get card type 3
            // and no armband; away players get card type 2 and all wear the armband.
            for (int i = 0; i < 11; i++) {
                homePlayers.add(new PlayerSlot("1", sampleText(12), playerNames[i], homePlayerPositions[i], goals[i], ownGoals[i], 3, false));
                awayPlayers.add(new PlayerSlot("1", sampleText(12), playerNames[i], awayPlayerPositions[i], goals[i], ownGoals[i], 2, true));
            }

            matchData = new MatchLineup("HOME", "AWAY", homePlayers, awayPlayers);
            prepareLineups();
        }
    }

    /**
     * Uses the view's own context in the layout editor and the App singleton otherwise; both
     * resolve the same string resource.
     */
    private String getCaptainString() {
        return isInEditMode() ?
                getContext().getString(R.string.shortcut_captain) :
                App.getInstance().getString(R.string.shortcut_captain);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the offered width whatever the spec mode and always asks for fieldHeight, so the
        // parent cannot shrink the pitch vertically.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), fieldHeight);
    }

    public void setData(MatchLineup matchData) {
        // A lineup with a null name or player list is ignored and the previous one stays shown.
        // Accepted lists are sorted and modified in place by prepareLineups.
        if (matchData.homeName == null || matchData.awayName == null || matchData.homePlayers == null || matchData.awayPlayers == null) return;
        this.matchData = matchData;
        prepareLineups();
        invalidate();
    }

    /**
     * Returns a width by height bitmap with the source scaled and centered into a box dx and dy
     * smaller, plus a blurred shadow in shadowColor offset by (dx, dy). The source bitmap is only
     * read.
     */
    public final Bitmap createShadowBitmap(Bitmap source, int height, int width, int shadowColor, int shadowRadius, float dx, float dy) {
        Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Matrix matrix = new Matrix();
        // Shrinking the target box by the offset keeps the shifted copy inside the output bitmap.
        matrix.setRectToRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()),
                new RectF(0f, 0f, width - dx, height - dy), Matrix.ScaleToFit.CENTER);
        Matrix shiftedMatrix = new Matrix(matrix);
        shiftedMatrix.postTranslate(dx, dy);

        // mask of the part of the shifted image that lies outside the original
        Canvas maskCanvas = new Canvas(maskBitmap);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskCanvas.drawBitmap(source, matrix, maskPaint);
        // With SRC_OUT the second draw clears pixels already covered by the first, so the shadow
        // never lies under the opaque jersey itself.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        maskCanvas.drawBitmap(source, shiftedMatrix, maskPaint);

        // Painting the ALPHA_8 mask with a colored paint tints it with shadowColor, and the blur
        // softens its edge by shadowRadius pixels.
        BlurMaskFilter blur = new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL);
        maskPaint.reset();
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(shadowColor);
        maskPaint.setMaskFilter(blur);
        maskPaint.setFilterBitmap(true);

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(result);
        resultCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);
        // The source goes on last, with the same unshifted matrix, so it sits over its own shadow.
        resultCanvas.drawBitmap(source, matrix, null);
        maskBitmap.recycle();
        return result;
    }

    public final Drawable loadDrawable(int resId) {
        Context context = getContext();
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * Returns the x at which left-aligned text ends sideMargin from the right edge, measured with
     * the inherited textPaint; null text gives 0.
     */
    public final int getRightAlignedX(String text) {
        if (text == null) {
            return 0;
        }
        textBounds.setEmpty();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return getWidth() - sideMargin - textBounds.width();
    }

    /**
     * Half the text's ink height, added to a target y to place the baseline so the text looks
     * vertically centered there; null text gives 0.
     */
    public int getTextHalfHeight(String text) {
        if (text == null) {
            return 0;
        }
        textBounds.setEmpty();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.height() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        fieldPath.reset();
        arcBounds.setEmpty();

        // ---- Draw Pitch ----
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);

        // paint was just reset, so this fills the whole canvas with the default opaque black
        // before the green is laid over it.
        canvas.drawPaint(paint);
        paint.setColor(pitchGreen);
        canvas.drawRect(ZERO, ZERO, getWidth(), fieldHeight, paint);

        // Stripes
        final int stripesPerCol = 20;
        // Twenty bands of fieldHeight / 20, odd ones pitchGreen and even ones stripeGreen, inset
        // by sideMargin so the outer edges stay plain pitchGreen.
        final int stripeHeight = fieldHeight / stripesPerCol;
        int topY = ZERO, bottomY = stripeHeight;

        for (int i = 1; i <= stripesPerCol; i++) {
            paint.setColor(i % 2 == 0 ? stripeGreen : pitchGreen);
            canvas.drawRect(sideMargin, topY, getWidth() - sideMargin, bottomY, paint);
            topY += stripeHeight;
            // each next stripe is drawn over the overshoot of the previous one
            bottomY += topY + bottomY;
        }

        // ---- Draw Lines ----
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineStrokeWidth);

        // Markings are collected in fieldPath and stroked in one drawPath call at the end; only
        // the center dot is drawn directly because it needs FILL.
        fieldPath.addRect(sideMargin, fieldMargin, getWidth() - sideMargin, getHeight() - fieldMargin, Path.Direction.CW);

        int halfHeight = getHeight() / 2;
        // The halfway line is split into two segments that stop centerDotRadius short of the
        // center, leaving the dot a gap on each side.
        fieldPath.moveTo(sideMargin, halfHeight);
        fieldPath.lineTo(getWidth() / 2 - centerDotRadius, halfHeight);
        fieldPath.moveTo(getWidth() / 2 + centerDotRadius, halfHeight);
        fieldPath.lineTo(getWidth() - sideMargin, halfHeight);

        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, centerDotRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        fieldPath.addCircle(getWidth() / 2, getHeight() / 2, centerCircleRadius, Path.Direction.CW);

        paint.setColor(lineColor);
        paint.setStrokeWidth(lineStrokeWidth);

        int topLeftCircleX = sideMargin;
        int topLeftCircleY = fieldMargin;
        int bottomLeftCircleY;
        int rightCircleX;

        arcBounds.setEmpty();
        // Corner arcs are quarter circles of radius iconPadding centered on each corner of the
        // touchline rectangle; start angles 0, 90, 270 and 180 pick the quadrant inside the field
        // for top-left, top-right, bottom-left and bottom-right.
        arcBounds.set(topLeftCircleX - iconPadding, topLeftCircleY - iconPadding, topLeftCircleX + iconPadding, topLeftCircleY + iconPadding);
        fieldPath.moveTo(topLeftCircleX - iconPadding, topLeftCircleY - iconPadding);
        fieldPath.addArc(arcBounds, 0, 90);

        rightCircleX = getWidth() - sideMargin;
        arcBounds.setEmpty();
        arcBounds.set(rightCircleX - iconPadding, topLeftCircleY - iconPadding, rightCircleX + iconPadding, topLeftCircleY + iconPadding);
        fieldPath.moveTo(rightCircleX - iconPadding, topLeftCircleY - iconPadding);
        fieldPath.addArc(arcBounds, 90, 90);

        bottomLeftCircleY = getHeight() - fieldMargin;
        arcBounds.setEmpty();
        arcBounds.set(topLeftCircleX - iconPadding, bottomLeftCircleY - iconPadding, topLeftCircleX + iconPadding, bottomLeftCircleY + iconPadding);
        fieldPath.moveTo(topLeftCircleX - iconPadding, bottomLeftCircleY - iconPadding);
        fieldPath.addArc(arcBounds, 270, 90);

        arcBounds.setEmpty();
        arcBounds.set(rightCircleX - iconPadding, bottomLeftCircleY - iconPadding, rightCircleX + iconPadding, bottomLeftCircleY + iconPadding);
        fieldPath.moveTo(rightCircleX - iconPadding, bottomLeftCircleY - iconPadding);
        fieldPath.addArc(arcBounds, 180, 90);

        int centerRectLeft;
        int centerRectRight;

        // Goal-area sides sit width / 9 either side of the center, so the box spans 2/9 of the
        // width; a 360 px view gives 140 to 220.
        centerRectLeft = getWidth() / 2 - getWidth() / 9;
        centerRectRight = getWidth() / 2 + getWidth() / 9;

        // top penalty area
        scratchX = getWidth() / 4;
        // The top penalty box runs from a quarter to three quarters of the width and down to 8 ×
        // penaltyUnit − iconPadding, 110 dp with the default sizes.
        scratchY = penaltyUnit * 4 * 2 - iconPadding;
        fieldPath.moveTo(scratchX, fieldMargin);
        fieldPath.lineTo(scratchX, scratchY);

        scratchX = getWidth() - getWidth() / 4;
        fieldPath.lineTo(scratchX, scratchY);
        fieldPath.lineTo(scratchX, fieldMargin);

        arcBounds.setEmpty();
        // The penalty arc is an ellipse whose width is the goal-area width shrunk by iconPadding
        // on each side and whose vertical radius is arcRadius; sweeping 0 to 180 keeps its lower
        // half, bulging into the field.
        arcBounds.set(centerRectLeft + iconPadding, scratchY - arcRadius, centerRectRight - iconPadding, scratchY + arcRadius);
        fieldPath.moveTo(centerRectLeft + iconPadding, scratchY - arcRadius);
        fieldPath.addArc(arcBounds, 0, 180);

        // top goal area
        scratchX = centerRectLeft;
        // The top goal area reaches down to 4 × penaltyUnit, 60 dp.
        scratchY = penaltyUnit * 4;
        fieldPath.moveTo(centerRectLeft, fieldMargin);
        fieldPath.lineTo(scratchX, scratchY);

        scratchX = centerRectRight;
        fieldPath.lineTo(centerRectRight, scratchY);
        fieldPath.lineTo(scratchX, fieldMargin);

        int centerRectTop;

        centerRectLeft = getWidth() / 2 - getWidth() / 9;
        centerRectRight = getWidth() / 2 + getWidth() / 9;

        // bottom penalty area
        centerRectTop = getHeight() - penaltyUnit * 4;
        // Bottom box depth comes from the goal-area top: at an 800 dp height, centerRectTop is 740
        // dp, penaltyDepth about 123 dp, and the line lands about 113 dp above the bottom.
        int penaltyDepth = centerRectTop / 6;
        scratchX = getWidth() / 4;
        scratchY = penaltyDepth - iconPadding;
        fieldPath.moveTo(scratchX, getHeight() - fieldMargin);
        fieldPath.lineTo(scratchX, getHeight() - scratchY);

        scratchX = getWidth() - getWidth() / 4;
        scratchY = getHeight() - (penaltyDepth - iconPadding);
        fieldPath.lineTo(scratchX, scratchY);

        scratchY = getHeight() - fieldMargin;
        fieldPath.lineTo(scratchX, scratchY);

        scratchY = getHeight() - (penaltyDepth - iconPadding);

        arcBounds.setEmpty();
        arcBounds.set(centerRectLeft + iconPadding, scratchY - arcRadius, centerRectRight - iconPadding, scratchY + arcRadius);
        fieldPath.moveTo(centerRectLeft + iconPadding, scratchY - arcRadius);
        // Sweeping 180 to 360 keeps the upper half of the ellipse, so this arc bulges up into the
        // field.
        fieldPath.addArc(arcBounds, 180, 180);

        // bottom goal area
        scratchX = centerRectLeft;
        fieldPath.moveTo(scratchX, getHeight() - fieldMargin);
        fieldPath.lineTo(scratchX, centerRectTop);

        scratchX = centerRectRight;
        scratchY = getHeight() - penaltyUnit * 4;
        fieldPath.lineTo(scratchX, scratchY);

        scratchY = getHeight() - fieldMargin;
        fieldPath.lineTo(scratchX, scratchY);

        // Closes only the last contour, drawing back along the bottom goal line to where the goal
        // area began.
        fieldPath.close();

        canvas.drawPath(fieldPath, paint);

        // Text and players need matchData; without it only the empty pitch is drawn.
        if (matchData != null) {
            // ---- Draw team names ----
            scratchY = fieldMargin / 2 + getTextHalfHeight(matchData.homeName);
            scratchX = sideMargin;
            drawText(canvas, scratchX, scratchY, matchData.homeName, Color.WHITE, 2, 3, Paint.Align.LEFT);

            scratchY = getHeight() - (fieldMargin / 2) + getTextHalfHeight(matchData.awayName);
            scratchX = sideMargin;
            drawText(canvas, scratchX, scratchY, matchData.awayName, Color.WHITE, 2, 3, Paint.Align.LEFT);

            scratchX = getRightAlignedX(matchData.homeFormationText);
            scratchY = fieldMargin / 2 + getTextHalfHeight(matchData.homeFormationText);
            drawText(canvas, scratchX, scratchY, matchData.homeFormationText, Color.WHITE, 2, 3, Paint.Align.LEFT);

            scratchX = getRightAlignedX(matchData.awayFormationText);
            scratchY = getHeight() - (fieldMargin / 2) + getTextHalfHeight(matchData.awayFormationText);
            drawText(canvas, scratchX, scratchY, matchData.awayFormationText, Color.WHITE, 2, 3, Paint.Align.LEFT);

            final List<PlayerSlot> homePlayerList = matchData.homePlayers;
            final List<PlayerSlot> awayPlayerList = matchData.awayPlayers;

            // --- draw players ---
            drawPlayers(canvas, homePlayerList, 1);
            drawPlayers(canvas, awayPlayerList, 2);
        }
    }

    /**
     * Order matters: rows are grouped only after sorting, the text and layout both need the
     * formation array, and layoutPlayers reads the groupIndex values computeTeamGroups writes.
     * matchData must be non-null.
     */
    public final void prepareLineups() {
        Collections.sort(matchData.homePlayers, FileSortComparator.PLAYER_BY_TEAM_ORDER);
        Collections.sort(matchData.awayPlayers, FileSortComparator.PLAYER_BY_TEAM_ORDER);

        matchData.homeFormation = computeTeamGroups(matchData.homePlayers);
        matchData.awayFormation = computeTeamGroups(matchData.awayPlayers);

        matchData.homeFormationText = formatFormation(matchData.homeFormation);
        matchData.awayFormationText = formatFormation(matchData.awayFormation);

        matchData.homePlayers = layoutPlayers(matchData.homePlayers, matchData.homeFormation, 1);
        matchData.awayPlayers = layoutPlayers(matchData.awayPlayers, matchData.awayFormation, 2);
    }

    /**
     * Starts a new row whenever the line index changes from the previous player, so rows are
     * distinct only when the sort has put each row's players together. For positions 11, 34, 36,
     * 38, 73, 75, 77, 103, 105, 107, 108 in that order the rows are 1, 3, 7, 10 and the result is
     * {1, 3, 3, 4}.
     */
    public final int[] computeTeamGroups(List<PlayerSlot> players) {
        List<Integer> lineIndexList = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            lineIndexList.add(getLineIndex(players.get(i).position));
        }

        List<Integer> uniqueLines = new ArrayList<>();
        int lastLine = 0;
        for (int i = 0; i < players.size(); i++) {
            int lineIndex = getLineIndex(players.get(i).position);
            if (lineIndex != lastLine) {
                uniqueLines.add(lineIndex);
                lastLine = lineIndex;
            }
        }

        int[] formation = new int[uniqueLines.size()];
        for (int i = 0; i < uniqueLines.size(); i++) {
            formation[i] = Collections.frequency(lineIndexList, uniqueLines.get(i));
        }

        for (int i = 0; i < players.size(); i++) {
            Integer groupIndex = getLineIndex(players.get(i).position);
            // Stored 1-based, so the first row gets 1, which layoutPlayers treats as the
            // goalkeeper row.
            players.get(i).groupIndex = uniqueLines.indexOf(groupIndex) + 1;
        }

        return formation;
    }

    /**
     * position / 10 is integer division, so 73 gives 7 and 108 gives 10.
     */
    public final int getLineIndex(int position) {
        return (int) Math.floor(position / 10);
    }

    /**
     * Sets each player's y from its row and its slot and row size from the list order, then
     * returns the same list.
     */
    public final List<PlayerSlot> layoutPlayers(List<PlayerSlot> players, int[] formation, int teamIndex) {
        // Row 1 is pinned 66 dp from the top for team 1 or 90 dp above the bottom for any other
        // team; the other rows are spaced evenly over half the field.
        int goalkeeperOffset = (teamIndex == 1 ? (oneDp * 66) : (fieldHeight - (oneDp * 90)));
        int groupOffset = oneDp * 25;

        int numGroup = formation.length + 1;
        // One more than the row count: with formation {1, 3, 3, 4} on an 800 dp field, spacing is
        // 400 / 5 = 80 dp, so home row 2 sits at 2 × 80 + 25 = 185 dp and away row 2 at 800 − 185
        // = 615 dp.
        int spacing = fieldHeight / 2 / numGroup;
        for (PlayerSlot player : players) {
            int y;
            if (player.groupIndex == 1) y = goalkeeperOffset;
            else {
                y = teamIndex == 1 ?
                        (player.groupIndex * spacing) + groupOffset :
                        fieldHeight - (player.groupIndex * spacing) - groupOffset;
            }
            player.yPosition = y;
            int groupSize = 0;
            int indexInGroup = -1;
            // Counts the players sharing this row and records this player's 1-based rank among
            // them. Case 0 scans forward and case 1 backward, so the two numberings run in
            // opposite orders. Matching is by name, which must be non-null, and players with equal
            // names in one row get the same rank. If neither case applies, indexInGroup stays -1
            // and groupSize 0.
            switch (Flag.ordinal(teamIndex)) {
                case 0:
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).groupIndex == player.groupIndex) {
                            groupSize++;
                            if (players.get(i).playerName.equals(player.playerName)) indexInGroup = groupSize;
                        }
                    }
                    break;

                case 1:
                    for (int i = players.size() - 1; i >= 0; i--) {
                        if (players.get(i).groupIndex == player.groupIndex) {
                            groupSize++;
                            if (players.get(i).playerName.equals(player.playerName)) indexInGroup = groupSize;
                        }
                    }
                    break;
            }
            player.indexInGroup = indexInGroup;
            player.groupSize = groupSize;
        }
        return players;
    }

    /**
     * Leaves out the first row and joins the rest with dashes, so {1, 3, 3, 4} gives "3-3-4"; null
     * or fewer than three rows give an empty string.
     */
    public final String formatFormation(int[] formation) {
        if (formation == null || formation.length < 3) return "";

        StringBuilder str = new StringBuilder();
        for (int i = 1; i < formation.length; i++) {
            if (i != 1) str.append("-");
            str.append(formation[i]);
        }
        return str.toString();
    }

    /**
     * Draws every player of one team: jersey with label, name pill below, optional captain pill
     * above, goal and own-goal icons on the left, card icon on the right. teamIndex 1 selects the
     * home jersey and light label text.
     */
    public final void drawPlayers(Canvas canvas, List<PlayerSlot> players, int teamIndex) {
        // Half the dress width also serves as the vertical half size and the unit for every offset
        // around the jersey.
        int halfWidth = homeDressBitmap.getWidth() / 2;
        // Slots are spread over the width plus 80 dp and then shifted left by 40 dp, which centers
        // each row. At 360 px width and one pixel per dp, a row of 3 gets 440 / 4 = 110 px steps,
        // giving x = 70, 180 and 290.
        int partition = getWidth() + oneDp * 80;
        paint.reset();
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blackColor);

        // The full caption width is used as the pill's half width, so the captain pill is twice as
        // wide as its text.
        final int captainStringWidth = getTextWidth(getCaptainString());
        int offsetSpacing = (int) (oneDp * 12);

        for (PlayerSlot player : players) {
            final String name = NameUtils.shortenName(player.playerName, 12);
            final int x = partition / (player.groupSize + 1) * player.indexInGroup - oneDp * 80 / 2;
            // Dividing by 1.6 makes the name pill 1.25 times the text width.
            final int nameHalfWidth = (int) ((getTextWidth(name)) / 1.6);

            final Bitmap dressBitmap = Flag.matches(teamIndex, 1) ? homeDressBitmap : awayDressBitmap;
            canvas.drawBitmap(dressBitmap, x - halfWidth, player.yPosition - halfWidth, null);

            drawText(canvas, x, player.yPosition + halfWidth / 4, player.label,
                    Flag.matches(teamIndex, 1) ? lightTextColor : darkTextColor, 2,
                    2, Paint.Align.CENTER);

            // ---- Draw player names under icons ----
            canvas.drawRoundRect(new RectF(x - nameHalfWidth,
                            player.yPosition + (int) (halfWidth * 1.9f) - offsetSpacing,
                            x + nameHalfWidth,
                            player.yPosition + (int) (halfWidth * 1.6f) + offsetSpacing),
                    20, 20, paint);

            drawText(canvas, x, player.yPosition + (int) (halfWidth * 1.95f), name,
                    whiteColor, 1, 1, Paint.Align.CENTER);

            // ---- Draw captain label ----
            if (player.isCaptain) {
                canvas.drawRoundRect(new RectF(x - captainStringWidth,
                                player.yPosition - (int) (halfWidth * 1),
                                x + captainStringWidth, player.yPosition - (int) (halfWidth * 0.5f)),
                        20, 20, paint);
                drawText(canvas, x, player.yPosition - (int) (halfWidth * 0.6f), getCaptainString(),
                        whiteColor, 1, 1, Paint.Align.CENTER);
            }

            // ---- draw goals ----
            if (player.goals > 0) {
                // The goal count is shown only from two goals up, right-aligned just left of the
                // icon.
                canvas.drawBitmap(goalBitmap, x - halfWidth - goalIconInsetX, player.yPosition - halfWidth + twoDp, null);

                if (player.goals > 1) {
                    drawText(canvas, x - halfWidth - goalIconInsetX,
                            player.yPosition - halfWidth + iconPadding,
                            Integer.toString(player.goals), blackColor, 2,
                            1, Paint.Align.RIGHT);
                }
            }

            // ---- draw own goals
            if (player.ownGoals > 0) {
                canvas.drawBitmap(ownGoalBitmap, x - halfWidth - goalIconInsetX,
                        player.yPosition + halfWidth + goalIconSize / 2 - goalIconOffsetY, null);
                if (player.ownGoals > 1) {
                    drawText(canvas, x - halfWidth - goalIconInsetX,
                            player.yPosition + halfWidth - captainOffset,
                            Integer.toString(player.ownGoals), blackColor, 2,
                            1, Paint.Align.RIGHT);
                }
            }

            // ---- draw card (card type 1 means no card)
            if (Flag.matches(player.cardType, 1)) continue;
            // Cases 1, 2 and 3 draw the yellow, yellow-red and red card bitmaps at the jersey's
            // top right. continue and break both move on to the next player, because the switch
            // ends the loop body.
            switch (Flag.ordinal(player.cardType)) {
                case 1:
                    canvas.drawBitmap(yellowCardBitmap, x + halfWidth - cardIconOffsetX,
                            player.yPosition - halfWidth + twoDp, null);
                    continue;

                case 2:
                    canvas.drawBitmap(yellowRedCardBitmap, x + halfWidth - cardIconOffsetX,
                            player.yPosition - halfWidth + twoDp, null);
                    continue;

                case 3:
                    canvas.drawBitmap(redCardBitmap, x + halfWidth - cardIconOffsetX,
                            player.yPosition - halfWidth + twoDp, null);
                    break;
            }
        }
    }
}
