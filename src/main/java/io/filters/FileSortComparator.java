/*
 * Orders objects by mode through a raw Comparator, so both arguments must be of the type that mode
 * casts to. Otherwise compare throws ClassCastException.
 */
package io.filters;

import com.torvavan.data.models.backend.all.MenuCategoryModel;
import com.torvavan.data.models.backend.child.Stage;
import com.torvavan.data.models.backend.sport.soccer.SoccerScoresModel;
import com.torvavan.data.models.backend.sport.tennis.TennisScoresModel;
import com.torvavan.ui.view.CustomSoccerFieldView;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * Comparator with several modes: file names, file name prefixes, soccer field
 * player slots, menu stages and soccer or tennis score models.
 */
public final class FileSortComparator implements Comparator {

  public static final FileSortComparator FILE_NAME_DESC = new FileSortComparator(0),
          FILE_PREFIX_DESC = new FileSortComparator(1),
          PLAYER_BY_TEAM_ORDER = new FileSortComparator(2),
          SCORE_ORDER = new FileSortComparator(3),
          SCORE_ORDER_ALT = new FileSortComparator(4),
          NAME_ORDER = new FileSortComparator(5);
  public final int mode;

  public FileSortComparator(int mode) {
    this.mode = mode;
  }

  @Override
  public int compare(Object o1, Object o2) {
    switch (mode) {
      // Descending by full name: "b.log" sorts before "a.log".
      case 0: {
        File f1 = (File) o1;
        File f2 = (File) o2;
        Charset charset = FileConstants.CHARSET;
        return f2.getName().compareTo(f1.getName());
      }
      // Ascending by the first PREFIX_LENGTH characters of each name. A name shorter than that
      // throws StringIndexOutOfBoundsException, and names with equal prefixes compare as equal.
      case 1: {
        File f1 = (File) o1;
        File f2 = (File) o2;
        Charset charset = FileConstants.CHARSET;
        String s1 = f1.getName().substring(0, FileConstants.PREFIX_LENGTH);
        String s2 = f2.getName().substring(0, FileConstants.PREFIX_LENGTH);
        return s1.compareTo(s2);
      }
      case 2: {
        // Integer.compare orders slots by ascending position without the overflow that subtracting
        // the positions could cause.
        return Integer.compare(((CustomSoccerFieldView.PlayerSlot)o1).position, ((CustomSoccerFieldView.PlayerSlot)o2).position);
      }
      case 3:
        // Orders by cName, and uses stName only to break ties between equal cName values.
        return ((MenuCategoryModel.Stage)o1).cName.compareTo(((MenuCategoryModel.Stage)o2).cName) == 0 ? ((MenuCategoryModel.Stage)o1).stName.compareTo(((MenuCategoryModel.Stage)o2).stName) : ((MenuCategoryModel.Stage)o1).cName.compareTo(((MenuCategoryModel.Stage)o2).cName);
      case 4: {
        Stage s1 = (SoccerScoresModel) o1;
        Stage s2 = (SoccerScoresModel) o2;
        // The arguments are swapped here, so items with the greater favourite value come first.
        // Ties then fall back to ascending position, and after that to ascending stOrder.
        int result = s2.favourite.compareTo(s1.favourite);
        if (result == 0) {
          result = s1.position.compareTo(s2.position);
        }
        return result == 0 ? s1.stOrder.compareTo(s2.stOrder) : result;
      }
      // The tennis models use the same three-step order as the soccer models above.
      default: {
        Stage s1 = (TennisScoresModel) o1;
        Stage s2 = (TennisScoresModel) o2;
        int result = s2.favourite.compareTo(s1.favourite);
        if (result == 0) {
          result = s1.position.compareTo(s2.position);
        }
        return result == 0 ? s1.stOrder.compareTo(s2.stOrder) : result;
      }
    }
  }
}
