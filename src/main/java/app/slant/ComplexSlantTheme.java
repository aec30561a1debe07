/*
 * Builds one of four slanted collage layouts from the single starting area, chosen by theme.
 * Themes 0 and 1 make one cutArea call with end ratios 0.56 and 0.44, in direction 1 or 2. Theme 2
 * cuts the area with one line from each direction and builds the four cells around their crossing.
 * Theme 3 builds a 2-row by 3-column grid of slanted lines. Themes 2 and 3 replace area 0 with the
 * new cells, add the new lines to lines, refresh, and record one empty PuzzleSpec.Step.
 */
package app.slant;

import android.graphics.PointF;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.layout.CrossPoint;
import app.layout.CutLine;
import app.layout.SlantCell;
import app.layout.SlantGeometry;
import app.puzzle.PuzzleSpec;

public final class ComplexSlantTheme extends SlantLayoutTheme {
    @Override
    public final int getThemeCount() {
        return 4;
    }

    public ComplexSlantTheme(int theme) {
        super(theme);
    }


    @Override
    public final void applyLayout() {
        SlantCell cell;
        // Any theme outside 0 to 3 takes the final else branch and leaves the layout untouched,
        // because the constructor only logs a bad value.
        int i = this.theme;
        int direction;
        if (i != 0) {
            if (i == 1) {
                direction = 2;
            } else if (i == 2) {
                cell = (SlantCell) areas.get(0);
                areas.remove(cell);
                // The code treats direction 1 as horizontal and direction 2 as vertical. The two
                // ends sit at 0.56 and 0.44, so each line is slanted.
                CutLine horizontalCutLine = SlantGeometry.createLine(cell, 1, 0.56f, 0.44f);
                CutLine verticalCutLine = SlantGeometry.createLine(cell, 2, 0.56f, 0.44f);
                lines.add(horizontalCutLine);
                lines.add(verticalCutLine);
                List<SlantCell> newCellList = new ArrayList<>();
                CrossPoint intersectingPoint = new CrossPoint(horizontalCutLine, verticalCutLine);
                // Stores the crossing of the two cut lines in intersectingPoint. That point
                // becomes the inner corner shared by all four cells.
                SlantGeometry.intersect(intersectingPoint, horizontalCutLine, verticalCutLine);

                // Each cell copies the original's outer edges and corners, then swaps in the cut
                // lines for its two inner edges. It takes its other inner corners from the cut
                // lines' start or end points.
                SlantCell cellTopLeft = new SlantCell(cell);
                cellTopLeft.bottomLine = horizontalCutLine;
                cellTopLeft.rightLine = verticalCutLine;
                cellTopLeft.topRight = verticalCutLine.start;
                cellTopLeft.bottomRight = intersectingPoint;
                cellTopLeft.bottomLeft = horizontalCutLine.start;
                newCellList.add(cellTopLeft);

                SlantCell cellTopRight = new SlantCell(cell);
                cellTopRight.bottomLine = horizontalCutLine;
                cellTopRight.leftLine = verticalCutLine;
                cellTopRight.topLeft = verticalCutLine.start;
                cellTopRight.bottomRight = horizontalCutLine.end;
                cellTopRight.bottomLeft = intersectingPoint;
                newCellList.add(cellTopRight);

                SlantCell cellBottomLeft = new SlantCell(cell);
                cellBottomLeft.topLine = horizontalCutLine;
                cellBottomLeft.rightLine = verticalCutLine;
                cellBottomLeft.topLeft = horizontalCutLine.start;
                cellBottomLeft.topRight = intersectingPoint;
                cellBottomLeft.bottomRight = verticalCutLine.end;
                newCellList.add(cellBottomLeft);

                SlantCell cellBottomRight = new SlantCell(cell);
                cellBottomRight.topLine = horizontalCutLine;
                cellBottomRight.leftLine = verticalCutLine;
                cellBottomRight.topLeft = intersectingPoint;
                cellBottomRight.topRight = horizontalCutLine.end;
                cellBottomRight.bottomLeft = verticalCutLine.end;
                newCellList.add(cellBottomRight);

                // Four cells replace the one removed area. Only areas is refreshed here, while
                // theme 3 also refreshes lines.
                areas.addAll(newCellList);
                refreshAreas();
                PuzzleSpec.Step step = new PuzzleSpec.Step();
                steps.add(step);
                return;
            } else if (i == 3) {
                // 2 rows x 3 columns, every cut line slightly slanted
                cell = (SlantCell) areas.get(0);
                areas.remove(cell);
                PointF point = SlantGeometry.sharedPoint;
                List<SlantCell> newCellList = new ArrayList<>();
                List<CutLine> horizontalLines = new ArrayList<>(1);
                SlantCell rowArea = new SlantCell(cell);
                int nextRowCount;
                // This loop runs once: rowCount 2 gives ratio 1/2 and one horizontal line with
                // ends at 0.475 and 0.525.
                for (int rowCount = 2; rowCount > 1; rowCount = nextRowCount) {
                    nextRowCount = rowCount - 1;
                    float ratio = (float) nextRowCount / rowCount;
                    CutLine hCutLine = SlantGeometry.createLine(rowArea, 1, ratio - 0.025f, ratio + 0.025f);
                    horizontalLines.add(hCutLine);
                    rowArea.bottomLine = hCutLine;
                    rowArea.bottomLeft = hCutLine.start;
                    rowArea.bottomRight = hCutLine.end;
                }
                List<CutLine> verticalLines = new ArrayList<>();
                SlantCell columnArea = new SlantCell(cell);
                int columnCount = 3;
                int nextColumnCount;
                for (; columnCount > 1; columnCount = nextColumnCount) {
                    nextColumnCount = columnCount - 1;
                    float ratio = (float) nextColumnCount / columnCount;
                    // The ends are offset the opposite way from the horizontal line's. The first
                    // pass uses ratio 2/3, giving ends of about 0.692 and 0.642. The second pass
                    // uses ratio 1/2, giving ends of 0.525 and 0.475.
                    CutLine vCutLine = SlantGeometry.createLine(columnArea, 2, ratio + 0.025f, ratio - 0.025f);
                    verticalLines.add(vCutLine);
                    // The new column lies to the right of vCutLine and takes its right edge and
                    // corners from the current columnArea.
                    SlantCell column = new SlantCell(columnArea);
                    column.leftLine = vCutLine;
                    column.topLeft = vCutLine.start;
                    column.bottomLeft = vCutLine.end;
                    int cutSize = horizontalLines.size();
                    // the first cell takes the first cut line as its top, the last one as its bottom
                    for (int row = 0; row <= cutSize; row++) {
                        SlantCell c2 = new SlantCell(column);
                        if (row == 0) {
                            c2.topLine = horizontalLines.get(row);
                        } else if (row == cutSize) {
                            c2.bottomLine = horizontalLines.get(row - 1);
                            // The last cell's bottom corners are the crossings of its bottom line
                            // with the column's side lines.
                            CrossPoint leftPoint = new CrossPoint(c2.bottomLine, c2.leftLine);
                            SlantGeometry.intersect(leftPoint, c2.bottomLine, c2.leftLine);
                            CrossPoint rightPoint = new CrossPoint(c2.bottomLine, c2.rightLine);
                            SlantGeometry.intersect(rightPoint, c2.bottomLine, c2.rightLine);
                            c2.bottomLeft = leftPoint;
                            c2.bottomRight = rightPoint;
                        } else {
                            c2.topLine = horizontalLines.get(row);
                            c2.bottomLine = horizontalLines.get(row - 1);
                        }
                        // The top corners are always recomputed from topLine. For the last cell,
                        // topLine is the inherited outer top edge.
                        CrossPoint leftPoint = new CrossPoint(c2.topLine, c2.leftLine);
                        SlantGeometry.intersect(leftPoint, c2.topLine, c2.leftLine);
                        CrossPoint rightPoint = new CrossPoint(c2.topLine, c2.rightLine);
                        SlantGeometry.intersect(rightPoint, c2.topLine, c2.rightLine);
                        c2.topLeft = leftPoint;
                        c2.topRight = rightPoint;
                        newCellList.add(c2);
                    }
                    // The remaining area shrinks to the left of the new cut, so the next cut is
                    // made inside what is left.
                    columnArea.rightLine = vCutLine;
                    columnArea.topRight = vCutLine.start;
                    columnArea.bottomRight = vCutLine.end;
                }
                // The leftmost column, which is what remains of columnArea, is split into rows the
                // same way. The cells come out right column first, then middle, then left, six
                // cells in all.
                int cutSize = horizontalLines.size();
                for (int row = 0; row <= cutSize; row++) {
                    SlantCell c2 = new SlantCell(columnArea);
                    if (row == 0) {
                        c2.topLine = horizontalLines.get(row);
                    } else if (row == cutSize) {
                        c2.bottomLine = horizontalLines.get(row - 1);
                        CrossPoint leftPoint = new CrossPoint(c2.bottomLine, c2.leftLine);
                        SlantGeometry.intersect(leftPoint, c2.bottomLine, c2.leftLine);
                        CrossPoint rightPoint = new CrossPoint(c2.bottomLine, c2.rightLine);
                        SlantGeometry.intersect(rightPoint, c2.bottomLine, c2.rightLine);
                        c2.bottomLeft = leftPoint;
                        c2.bottomRight = rightPoint;
                    } else {
                        c2.topLine = horizontalLines.get(row);
                        c2.bottomLine = horizontalLines.get(row - 1);
                    }
                    CrossPoint leftPoint = new CrossPoint(c2.topLine, c2.leftLine);
                    SlantGeometry.intersect(leftPoint, c2.topLine, c2.leftLine);
                    CrossPoint rightPoint = new CrossPoint(c2.topLine, c2.rightLine);
                    SlantGeometry.intersect(rightPoint, c2.topLine, c2.rightLine);
                    c2.topLeft = leftPoint;
                    c2.topRight = rightPoint;
                    newCellList.add(c2);
                }
                // Horizontal lines come before vertical lines in the combined list added to lines.
                List<CutLine> allLines = new ArrayList<>();
                allLines.addAll(horizontalLines);
                allLines.addAll(verticalLines);
                Pair<List<CutLine>, List<SlantCell>> result = new Pair<>(allLines, newCellList);
                lines.addAll(result.first);
                areas.addAll(result.second);
                refreshLines();
                refreshAreas();
                PuzzleSpec.Step step = new PuzzleSpec.Step();
                steps.add(step);
                return;
            } else {
                return;
            }
        } else {
            direction = 1;
        }
        // Used only by themes 0 and 1, which differ only in direction.
        cutArea(0, direction, 0.56f, 0.44f);
    }
}
