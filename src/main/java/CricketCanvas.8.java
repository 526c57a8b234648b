import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Game canvas: drawing code for the scoreboard, the out sequence, the batsman score panel,
// the team selector and the opponent order setup.
class CricketCanvas
    extends FullCanvas implements Runnable {

  protected int tick;
  SoundPlayer controller;
  static Image ballImage;
  static Image ballSprite2;
  static Image pitchImage2;
  static Image bowlerImage;
  static Image bottomImage;
  static Image fielderImage;
  static Image buttonImage;
  static Image buttonPressedImage;
  static Image ballSprite;
  static int width;
  static int height;
  static int gameDeliveries = 0;

  boolean cfg_demoMode;
  boolean cfg_altLayout;
  static int strikerIndex = 0;
  static int nonStrikerIndex = 0;
  static int strikerRuns = 0;
  static int nonStrikerRuns = 0;
  static int strikerFours = 0;
  static int strikerSixes = 0;
  static int strikerSingles = 0;
  static int otherFours = 0;
  static int otherSixes = 0;
  static int otherSingles = 0;
  static int newGameFlag = 0;
  static int playPhase = 0;

  static int wicketsLeft = 7;

  static int outFrame = 1;

  static int frameCounter = 0;

  static int selectedTeam = 0;

  static int scrollUpOffset = 0;

  boolean cfg_scrollUp;
  static int scrollDownOffset = 0;
  boolean cfg_scrollDown;

  static int activeTeam = 0;
  static int bowlingTeam = 0;
  String[] labels = new String[2];
  String[][] batsmanNames = new String[8][5];
  String[][] bowlerNames = new String[8][2];
  static int[] batsmanScores = new int[5];
  boolean autoAdvance = true;
  int frameCount = 0;
  int strikerSlot = 0;
  int nonStrikerSlot = 0;
  int bowlerX = 44;
  boolean ballMoving = false;
  int overNumber = 0;
  boolean outOccurred = false;
  String currentTeamName;
  int[] opponentOrder = new int[8];

  /**
   * Only counts frames. The Graphics argument is not used.
   */
  void advanceFrame(Graphics graphics) {
    frameCounter++;
  }

  void drawBoundaryBanner(Graphics graphics, int type) {
    graphics.setColor(153, 153, 153);
    graphics.fillRoundRect(width / 2 -30, height / 2  + 3, 60, 12, 5, 5);
    graphics.setColor(0, 0, 0);
    graphics.drawRoundRect(width / 2 -30, height / 2  + 3, 60, 12, 5, 5);
    graphics.setFont(Font.getFont(0, 1, 8));
    // Only 4 and 6 draw text. Any other type draws an empty grey banner.
    if(type == 4) {
      graphics.drawString("    Four!!!", width / 2 -27, height / 2  + 5, 4 | 16);
    } else if (type == 6) {
      graphics.drawString("     SIX!!!", width / 2 -27, height / 2  + 5, 4 | 16);
    }
  }

  void drawBowlerFigure(Graphics graphics, int delivPhase) {
    int x = 2;
    int y = 2;
    // These local width and height values hide the static screen size inside this method.
    int width = 36;
    int height = 50;
    graphics.setColor(0, 155, 0);
    graphics.fillRect(x, y, width, height);

    graphics.setColor(0, 0, 0);
    graphics.drawRect(x, y, width, height);

    graphics.setColor(0xff, 0xcc, 0x66);
    graphics.fillRect(10, 12, 20, 37);

    graphics.setColor(255, 255, 255);
    graphics.drawLine(8, 16, 31, 16);
    graphics.drawLine(8, 45, 31, 45);

    graphics.setColor(0, 0, 0);

    // A negative delivPhase moves the two marks from the far ends of the strip. Example: phase -1
    // puts them at y 64 and y -5. Phases 4 and above move them from y 14 and y 47 toward each
    // other, 2 px per step.
    if(delivPhase < 0) {
      graphics.fillRect(13, 66 + delivPhase * 2, 2, 3);
      graphics.fillRect(24, 7 - delivPhase * 2 - 14, 2, 3);
    } else {
      graphics.fillRect(13, 14 + (delivPhase - 4) * 2, 2, 3);
      graphics.fillRect(24, 47 - (delivPhase - 4) * 2, 2, 3);
    }
  }

  void drawScoreboard(Graphics graphics) {
    graphics.setColor(85, 170, 0);
    graphics.fillRect(0, 0, 120, 140);

    drawLeftBanner(graphics, 0);

    // The fielder sprite is drawn through a 24x18 clip, so only part of the image shows. The clip
    // is restored to the full screen afterwards.
    graphics.setClip(width / 2 -10, 3, 24, 18);
    graphics.drawImage(fielderImage,
      width / 2 -17 -10, -13, 4 | 16);
    graphics.setClip(0, 0, width, height);

    graphics.drawImage(buttonImage, 46, 13, 4 | 16);

    graphics.setClip(width - 22, height - fielderImage.getHeight() + 7, 17, 34);
    graphics.drawImage(fielderImage,
      width - 22, height - fielderImage.getHeight() + 7, 4 | 16);
    graphics.setClip(0, 0, width, height);

    drawSwingButton(graphics);

    graphics.setClip(bowlerX, -6, 41, 42);
    graphics.drawImage(bowlerImage, bowlerX, -6, 4 | 16);
    // The clip is reset to a fixed 176x208 area rather than to width/height.
    graphics.setClip(0, 0, 176, 208);

    int boxX = 2;
    int boxY = 5;
    int boxWidth = 92;
    int boxHeight = 34;
    graphics.setFont(Font.getFont(0, 0, 8));

    graphics.setColor(0, 0, 0);
    graphics.fillRect(boxX, boxY, boxWidth, boxHeight);

    graphics.setColor(97, 104, 32);
    graphics.fillRect(boxX, boxY + boxHeight - 3, boxWidth, 2);

    graphics.setColor(90, 54, 137);
    graphics.fillRect(boxX - 1, boxY - 3, boxWidth+ 2, 3);

    graphics.setColor(255, 255, 255);
    graphics.drawRect(boxX, boxY, boxWidth, boxHeight);

    graphics.setColor(246, 255, 0);
    // The two batsmen at the crease are taken from wicketsLeft: the striker sits at slot
    // wicketsLeft and the non-striker one below it. Example: with 7 left they are slots 7 and 6.
    // The slots are copied so paintGame and drawScorePanel show the same pair.
    strikerIndex = wicketsLeft;
    nonStrikerIndex = wicketsLeft - 1;
    strikerSlot = strikerIndex;
    nonStrikerSlot = nonStrikerIndex;
    graphics.setFont(Font.getFont(0, 0, 8));
    // The names are drawn only while wickets remain, because at 0 the non-striker index would be
    // -1.
    if(wicketsLeft > 0) {
      graphics.drawString("Batsmen:", boxX + 3, boxY + 5, 4 | 16);

      graphics.drawString(
          "" + batsmanNames[activeTeam][strikerIndex],
          boxX + boxWidth - 40, boxY + 5, 4 | 16);

      graphics.drawString(
          "" + batsmanNames[activeTeam][nonStrikerIndex],
          boxX + boxWidth - 40, boxY + 18, 4 | 16);
    }

    int acc = 45;
    int accHeight = 20;
    graphics.setColor(0, 0, 0);
    graphics.fillRect(boxX, acc, boxWidth, accHeight);

    graphics.setColor(97, 104, 32);
    graphics.fillRect(boxX, acc + accHeight - 3, boxWidth, 2);

    graphics.setColor(90, 54, 137);
    graphics.fillRect(boxX - 1, acc - 3, boxWidth + 2, 3);

    graphics.setColor(255, 255, 255);
    graphics.drawRect(boxX, acc, boxWidth, accHeight);

    graphics.setColor(246, 255, 0);
    graphics.setFont(Font.getFont(0, 0, 8));
    graphics.drawString("Bowler:", boxX + 3, acc + 5, 4 | 16);
    // Bowlers alternate each over: odd overs use bowlerNames[..][0] and even overs use [..][1].
    if(overNumber % 2 == 1) {
      graphics.drawString("" + bowlerNames[bowlingTeam][0],
        boxX + boxWidth - 45, acc + 5, 4 | 16);
    } else {
      graphics.drawString("" + bowlerNames[bowlingTeam][1],
        boxX + boxWidth - 45, acc + 5, 4 | 16);
    }

  }

  /**
   * Paints the out sequence, driven by outFrame. Frames below 20 show the OUT banner and record
   * the dismissed batsman's runs. Frames 20..39 show the score panel. Frames 40..57 move the
   * fielder up the screen. From frame 58 the outgoing batsman's counters are cleared and the next
   * batsman is shown.
   */
  public void paintGame(Graphics graphics) {
    // Each call forces gameDeliveries to 15 and marks an out, so the delivery state stays frozen
    // while the sequence plays.
    gameDeliveries = 15;
    outOccurred = true;
    ballMoving = false;
    if (!cfg_demoMode) {
      if (outFrame < 20) {
        // Both branches store the same value. The score is recorded whether or not wickets remain,
        // so the last batsman is also saved when the side is all out.
        if (wicketsLeft > 0) {
          if (!cfg_altLayout) {
            // cfg_altLayout chooses which end was dismissed: the striker's runs or the
            // non-striker's runs go into that batsman's slot.
            batsmanScores[strikerSlot] = strikerRuns;
          } else {
            batsmanScores[nonStrikerSlot] = nonStrikerRuns;
          }
        } else {
          if (!cfg_altLayout) {
            batsmanScores[strikerSlot] = strikerRuns;
          } else {
            batsmanScores[nonStrikerSlot] = nonStrikerRuns;
          }
        }
        graphics.setColor(85, 170, 0);
        graphics.fillRect(0, 0, 120, 140);
        drawTopBanner(graphics, 0);
        graphics.setClip(width / 2 -10, 3, 24, 18);
        graphics.drawImage(fielderImage,
          width / 2 -17 -10, -13, 4 | 16);
        graphics.setClip(0, 0, width, height);

        graphics.setClip(width / 2 -15, height - ballImage.getHeight() + 20 - 18, 30, 38);
        graphics.drawImage(ballImage,
          width / 2 -90 -15, height - ballImage.getHeight() + 20 - 18, 4 | 16);
        graphics.setClip(0, 0, width, height);

        graphics.setClip(bowlerX, -6, 41, 42);
        graphics.drawImage(bowlerImage, bowlerX, -6, 4 | 16);
        graphics.setClip(0, 0, 176, 208);

        graphics.drawImage(buttonPressedImage, 44, 13, 4 | 16);

        graphics.setClip(width - 22, height - fielderImage.getHeight() + 7, 17, 34);
        graphics.drawImage(fielderImage,
          width - 22, height - fielderImage.getHeight() + 7, 4 | 16);
        graphics.setClip(0, 0, width, height);

        graphics.setClip(width / 2 -23 +20, height - bottomImage.getHeight() + 5, 29, 21);
        graphics.drawImage(bottomImage, width / 2 -23 +20- 23, height - bottomImage.getHeight() + 5, 4 | 16);
        graphics.setClip(0, 0, width, height);

        graphics.setColor(153, 153, 153);
        graphics.fillRoundRect(width / 2 -30, height - 40, 60, 16, 5, 5);
        graphics.setColor(0, 0, 0);
        graphics.drawRoundRect(width / 2 -30, height - 40, 60, 16, 5, 5);
        graphics.setFont(Font.getFont(0, 1, 8));
        graphics.drawString("  OUT!!!", width / 2 -20, height-37, 4 | 16);

        drawSwingButton(graphics);
        // The out sound plays on every frame below 20 while autoAdvance is set, not just once.
        if(autoAdvance)
          controller.playOut();
      } else if (outFrame >= 20 && outFrame < 40) {
        graphics.setColor(85, 170, 0);
        graphics.fillRect(0, 0, 120, 140);
        drawTopBanner(graphics, 0);
        graphics.setClip(width / 2 -10, 3, 24, 18);
        graphics.drawImage(fielderImage,
          width / 2 -17 -10, -13, 4 | 16);
        graphics.setClip(0, 0, width, height);
        graphics.drawImage(buttonImage, 46, 13, 4 | 16);

        graphics.setClip(width - 22, height - fielderImage.getHeight() + 7, 17, 34);
        graphics.drawImage(fielderImage,
          width - 22, height - fielderImage.getHeight() + 7, 4 | 16);
        graphics.setClip(0, 0, width, height);

        graphics.drawImage(bottomImage, width / 2 -23 +20, height - bottomImage.getHeight() + 5, 4 | 16);
        graphics.setClip(0, 0, width, height);

        graphics.setClip(width / 2 -15, height - ballImage.getHeight() + 20 - 18, 30, 38);
        graphics.drawImage(ballImage,
          width / 2 -90 -15, height - ballImage.getHeight() + 20 - 18, 4 | 16);
        graphics.setClip(0, 0, width, height);

        drawSwingButton(graphics);

        drawScorePanel(graphics);
      } else if(outFrame >= 40 && outFrame < 58) {
        graphics.setColor(85, 170, 0);
        graphics.fillRect(0, 0, 120, 140);
        graphics.setColor(214, 225, 213);
        graphics.drawArc(-20, 20, 200, 40,
          0, 180);

        graphics.setClip(width - 22,
          height - fielderImage.getHeight() + 7 - 35 - outFrame / 8, 17, 34);
        graphics.drawImage(fielderImage,
          width - 22, height - fielderImage.getHeight() + 7 - 35 - outFrame / 8, 4 | 16);
        graphics.setClip(0, 0, width, height);

        // The panel is dropped on frame 57 so the next stage starts without it.
        if(outFrame < 57)
          drawScorePanel(graphics);
      }

      if(outFrame >= 58) {
        // reset batsman scorecard
        if(wicketsLeft > 0) {
          if(!cfg_altLayout) {
            strikerRuns = 0;
            strikerSingles = 0;
            strikerFours = 0;
            strikerSixes = 0;
          } else {
            nonStrikerRuns = 0;
            otherSingles = 0;
            otherFours = 0;
            otherSixes = 0;
          }
        }

        graphics.setColor(85, 170, 0);
        graphics.fillRect(0, 0, 120, 140);
        drawTopBanner(graphics, 0);
        graphics.setClip(width / 2 -10, 3, 24, 18);
        graphics.drawImage(fielderImage,
          width / 2 -17 -10, -13, 4 | 16);
        graphics.setClip(0, 0, width, height);
        graphics.drawImage(buttonImage, 46, 13, 4 | 16);

        graphics.setClip(width - 22, height - fielderImage.getHeight() + 7, 17, 34);
        graphics.drawImage(fielderImage,
          width - 22, height - fielderImage.getHeight() + 7, 4 | 16);
        graphics.setClip(0, 0, width, height);

        graphics.setClip(width / 2 -23 +20, height - bottomImage.getHeight() + 5, 29, 21);
        graphics.drawImage(bottomImage, width / 2 -23 +20, height - bottomImage.getHeight() + 5, 4 | 16);
        graphics.setClip(0, 0, width, height);

        graphics.setClip(width / 2 -15, height - ballImage.getHeight() + 20 - 18, 30, 38);
        graphics.drawImage(ballImage,
          width / 2 -90 -15, height - ballImage.getHeight() + 20 - 18, 4 | 16);
        graphics.setClip(0, 0, width, height);

        drawSwingButton(graphics);

        int boxX = 3;
        int boxY = 35;
        int boxWidth = 90;
        int boxHeight = 25;
        graphics.setFont(Font.getFont(0, 0, 8));
        graphics.setColor(0, 0, 0);
        graphics.fillRect(boxX, boxY, boxWidth, boxHeight);

        graphics.setColor(97, 104, 32);
        graphics.fillRect(boxX, boxY + boxHeight - 3, boxWidth, 2);

        graphics.setColor(90, 54, 137);
        graphics.fillRect(boxX - 1, boxY - 3, boxWidth + 2, 3);

        graphics.setColor(255, 255, 255);
        graphics.drawRect(boxX, boxY, boxWidth, boxHeight);

        graphics.setColor(246, 255, 0);
        graphics.setFont(Font.getFont(0, 0, 8));
        if(wicketsLeft > 0) {
          graphics.drawString("Batsman:", boxX + 3, boxY + 5, 4 | 16);
          // The incoming batsman is the one at slot wicketsLeft-1, which is safe only because
          // wicketsLeft > 0 is checked first.
          graphics.drawString("" + batsmanNames[activeTeam][wicketsLeft-1],
              boxX + boxWidth - 35, boxY + 5, 4 | 16);
          graphics.drawImage(ballSprite, bowlerX, 5, 4 | 16);
        } else {
          // The x value is half of boxX + boxWidth minus 15. With box 3/90 that gives 46 - 15 =
          // 31.
          graphics.drawString("All Out!", (boxX + boxWidth) / 2 - 15,
            boxY + 5, 4 | 16);
        }
      }
    } else {
      graphics.setColor(153, 153, 153);
      graphics.fillRoundRect(width / 2 -30, height - 40, 60, 16, 5, 5);
      graphics.setColor(0, 0, 0);
      graphics.drawRoundRect(width / 2 -30, height - 40, 60, 16, 5, 5);
      graphics.setFont(Font.getFont(0, 1, 8));
      graphics.drawString("  OUT!!!", width / 2 -20, height-37, 4 | 16);
    }
  }

  void drawScorePanel(Graphics graphics) {
    int scoreX = 3;
    int scoreY = 25;
    int scoreWidth = 90;
    int scoreHeight = 35;
    graphics.setFont(Font.getFont(0, 0, 8));

    graphics.setColor(0, 0, 0);
    graphics.fillRect(scoreX, scoreY, scoreWidth, scoreHeight);

    graphics.setColor(97, 104, 32);
    graphics.fillRect(scoreX, scoreY + scoreHeight - 3, scoreWidth, 2);

    graphics.setColor(90, 54, 137);
    graphics.fillRect(scoreX - 1, scoreY - 3, scoreWidth + 2, 3);

    graphics.setColor(255, 255, 255);
    graphics.drawRect(scoreX, scoreY, scoreWidth, scoreHeight);

    graphics.setColor(246, 255, 0);
    graphics.setFont(Font.getFont(0, 1, 8));
    // Which batsman's name, runs and 1s/4s/6s are shown follows cfg_altLayout, the same switch
    // paintGame uses. The wicketsLeft branches draw the same thing.
    if(!cfg_altLayout) {
      if(wicketsLeft > 0) {
        graphics.drawString(batsmanNames[activeTeam][strikerSlot],
            scoreX + 3, scoreY + 5, 4 | 16);
      } else {
        graphics.drawString(batsmanNames[activeTeam][strikerSlot],
            scoreX + 3, scoreY + 5, 4 | 16);
      }
      graphics.drawString("" + strikerRuns,
          scoreX + scoreWidth - 15, scoreY + 5, 4 | 16);
    } else {
      if(wicketsLeft > 0) {
        graphics.drawString(batsmanNames[activeTeam][nonStrikerSlot],
            scoreX + 3, scoreY + 5, 4 | 16);
      } else {
        graphics.drawString(batsmanNames[activeTeam][nonStrikerSlot],
            scoreX + 3, scoreY + 5, 4 | 16);
      }
      graphics.drawString("" + nonStrikerRuns,
          scoreX + scoreWidth - 15, scoreY + 5, 4 | 16);
    }

    // separator
    graphics.setColor(97, 104, 32);
    graphics.fillRect(scoreX + 1, scoreY + 18, scoreWidth - 2, 2);

    graphics.setColor(246, 255, 0);
    graphics.setFont(Font.getFont(0, 0, 8));
    if(!cfg_altLayout) {
      graphics.drawString("1s:" + strikerSingles +
        " 4s:" + strikerFours +
        " 6s:" + strikerSixes,
          scoreX + 3, scoreY + 23, 4 | 16);
    } else {
      graphics.drawString("1s:" + otherSingles +
        " 4s:" + otherFours +
        " 6s:" + otherSixes,
          scoreX + 3, scoreY + 23, 4 | 16);
    }
  }

  public void drawTeamSelector(Graphics graphics) {
    currentTeamName = "";
    int py = 20;
    int px = 16;
    int w = 74;
    int h = 15;
    String[] teamNames = new String[8];
    graphics.setColor(85, 170, 0);
    graphics.fillRect(0, 0, 120, 140);

    graphics.setColor(173, 222, 129);
    graphics.drawRect(2, 2, width - 4, height - 4);

    graphics.setColor(3, 103, 4);
    graphics.fillRect(px - 9, py - 2, 74, 14 + 1);

    graphics.setColor(0, 69, 0);
    graphics.drawRect(px - 9, py - 2, 74, 14 + 1);

    graphics.setFont(Font.getFont(0, 1, 8));
    graphics.setColor(0, 0, 0);

    graphics.drawString(" Your team", px + 3, py - 10-2, 4 | 16);

    // upward arrow
    graphics.setColor(0, 105, 8);
    graphics.drawLine(width - 27 + px + 3, 21,
        width - 27 + px + 3, 21);
    graphics.drawLine(width - 27 + px + 2, 22,
        width - 27 + px + 4, 22);
    graphics.drawLine(width - 27 + px + 1, 23,
        width - 27 + px + 5, 23);
    graphics.drawLine(width - 27 + px, 24,
        width - 27 + px + 6, 24);

    // downward arrow
    graphics.drawLine(width - 27 + px + 3, 30,
        width - 27 + px + 3, 30);
    graphics.drawLine(width - 27 + px + 2, 29,
        width - 27 + px + 4, 29);
    graphics.drawLine(width - 27 + px + 1, 28,
        width - 27 + px + 5, 28);
    graphics.drawLine(width - 27 + px, 27,
        width - 27 + px + 6, 27);

    int speed = 10;

    if (cfg_scrollUp) {
      scrollUpOffset += speed;
    }
    if (cfg_scrollDown) {
      scrollDownOffset -= speed;
    }

    // A scroll ends once the offset passes one row height (h = 15). At speed 10 that takes two
    // frames (10, then 20). The selection then wraps from 7 back to 0.
    if (scrollUpOffset > h) { // finished scroll up
      cfg_scrollUp = false;
      scrollUpOffset = 0;
      if (selectedTeam >= 7)
        selectedTeam = 0;
      else
        selectedTeam++;
    }

    // This mirrors the upward scroll: the offset goes -10, then -20, and the selection wraps from
    // 0 to 7.
    if (scrollDownOffset < -h) { // finished scroll down
      cfg_scrollDown = false;
      scrollDownOffset = 0;
      if (selectedTeam <= 0)
        selectedTeam = 7;
      else
        selectedTeam--;
    }

    int px3 = py + 3 - 5;
    int labelX = px - 33;
    int labelWidth = 20;

    int px2 = py + 27 - 5;
    int nextLabelX = px - 30;

    graphics.setFont(Font.getFont(0, 0, 8));
    graphics.setColor(255, 255, 255);
    teamNames[0] = "   England";
    teamNames[1] = "   Australia";
    teamNames[2] = "South Africa";
    teamNames[3] = "   Pakistan";
    teamNames[4] = "  Sri Lanka";
    teamNames[5] = "New Zealand";
    teamNames[6] = "West Indies";
    teamNames[7] = "      India";

    // Drawing is clipped to the highlighted box, so the outgoing and incoming names are only seen
    // inside it while they slide.
    graphics.setClip(px - 9, py - 2, w, h);
    // Teams 7 and 0 get their own branches so that the neighbour index wraps around the eight
    // names instead of reading index 8 or -1.
    if(selectedTeam == 7) {
      graphics.drawString(teamNames[selectedTeam], px, py + 1 + scrollUpOffset + scrollDownOffset, 4 | 16);
      // Scrolling up brings in the next team from one row above. Index 0 is used because 7 + 1
      // would fall outside the array.
      if(cfg_scrollUp) {
        graphics.drawString(teamNames[0], px, py + 1 + scrollUpOffset - h, 4 | 16);
      } else if (cfg_scrollDown) {
        graphics.drawString(teamNames[selectedTeam - 1], px, py + 1 + scrollDownOffset + h, 4 | 16);
      }
    } else if (selectedTeam == 0) {
      graphics.drawString(teamNames[selectedTeam], px, py + 1 + scrollUpOffset + scrollDownOffset, 4 | 16);
      if(cfg_scrollUp) {
        graphics.drawString(teamNames[selectedTeam + 1], px, py + 1 + scrollUpOffset - h, 4 | 16);
      } else if (cfg_scrollDown) {
        // Scrolling down from team 0 brings in team 7 from one row below.
        graphics.drawString(teamNames[7], px, py + 1 + scrollDownOffset + h, 4 | 16);
      }
    } else {
      graphics.drawString(teamNames[selectedTeam], px, py + 1 + scrollUpOffset + scrollDownOffset, 4 | 16);
      if(cfg_scrollUp) {
        graphics.drawString(teamNames[selectedTeam + 1], px, py + 1 + scrollUpOffset - h, 4 | 16);
      } else if (cfg_scrollDown) {
        graphics.drawString(teamNames[selectedTeam - 1], px, py + 1 + scrollDownOffset + h, 4 | 16);
      }
    }

    // The clip is reset to a fixed 176x208 area rather than to width/height.
    graphics.setClip(0, 0, 176, 208);
    // Callers read the chosen name from currentTeamName after painting. It is reset to "" at the
    // top of this method.
    currentTeamName = teamNames[selectedTeam];
  }

  // Fills the opponent list with every team index except the selected one.
  void buildTeamOrder() {
    // Only slots 0..6 are cleared; slot 7 is left as it was. With eight teams and one selected,
    // exactly seven opponents fill slots 0..6.
    for(int i = 0; i < 7; ++i)
      opponentOrder[i] = 0;
    for(int i = 0; i < 8; ++i) {
      // Teams before the selected one keep their index. Teams after it shift down one slot,
      // closing the gap. Example: selectedTeam 2 gives 0,1,3,4,5,6,7.
      if(i < selectedTeam) opponentOrder[i] = i;
      if(i > selectedTeam) opponentOrder[i-1] = i;
    }
  }

}
