import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen canvas that draws the pause overlay, the help, controls and settings screens and the
 * key-configuration screen; subState, scrollOffset and animTick decide which item, which scroll
 * position and which animation frame are drawn.
 */
class CricketCanvas extends FullCanvas implements Runnable {
  protected int key1;
  protected int defenceKey;
  protected int key3;
  protected int charState;
  protected int key5;
  protected int tick;
  protected int key7;
  protected int ballIndex;
  protected int key9;
  protected int key0;
  /**
   * Chosen key codes for each shot on the key-configuration screen; a value of 0 matches none of
   * the ten key fields unless one of them is also 0, so it shows as the fallback number.
   */
  int offDriveKey =0, onDriveKey =0, prevKey8 =0, defenceNum =0,
    cutNum =0, prevKey9 =0;

  ScoreStore gameLogic=new ScoreStore( this );
  static Image cursorImage, bowlerImage, bannerImage, altKeyImage;

  static int screenWidth, screenHeight;
  /**
   * subState is the highlighted item: 1 to 5 on the settings screen and 1 to 6 on the
   * key-configuration screen; other values draw no cursor or shot line.
   */
  static int subState=1, itemCount =CricketCanvas.baseItemCount+1, lastBall=0;
  boolean demoMode, gameOver2;

  /**
   * Values 0 to 5 pick one of three frame pairs on the key-configuration screen; above 5 the
   * bowler image is drawn instead, and a negative value draws no frame.
   */
  static int animTick=1;
  /**
   * Help text is read in order up to the first null entry, so unused slots at the end must stay
   * null.
   */
  String[] helpLines =new String[43];

  boolean autoAdvance=true;
  /**
   * Each scroll step moves help text by 10 pixels, controls text by 10 and settings text by 13.
   */
  int scrollOffset = 0, lastRunRate =0;


  void drawPauseMenu(Graphics db){
    db.setColor(153<<16 | 153<<8 | 153);
    db.fillRoundRect(screenWidth/2-35,screenHeight/2-7,75,12,5,5);
    db.setColor(0<<16  | 0<<8  | 0);
    db.drawRoundRect(screenWidth/2-35,screenHeight/2-7,75,12,5,5);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
      Font.SIZE_SMALL));
    db.drawString("Game paused",screenWidth/2-29,screenHeight/2-5, Graphics.LEFT|Graphics.TOP);

    // The short bars at the bottom right are drawn only in demo mode before the game is over.
    if(demoMode&& !gameOver2){
      db.setColor(85<<16 | 170<<8 | 0);
      db.fillRect(screenWidth-45,screenHeight-14,45,14);
      db.setColor(255<<16 | 204<<8 | 102);
      db.fillRect(screenWidth-45,screenHeight-14,38,14);
      db.setColor(255<<16 | 255<<8 | 255);
      db.drawLine(40,screenHeight-2,screenWidth,screenHeight-2);
    }

    // 499 is the only value that gets the full-width grey soft-key bar; any other value draws the
    // labels straight on the background in black.
    if( lastRunRate ==499 ){
      db.setColor(153<<16 | 153<<8 | 153);
      db.fillRoundRect( 0,
        screenHeight-14,
        screenWidth,
        12,5,5);
      db.setColor(0<<16 | 0<<8 | 0);
      db.drawRoundRect( 0,
        screenHeight-14,
        screenWidth,
        12,5,5);
    } else db.setColor(0<<16  | 0<<8  | 0);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
    db.drawString(
      "Resume",screenWidth-38,screenHeight-12, Graphics.LEFT|Graphics.TOP);
    // The left soft key reads "Back" in demo mode and "Menu" otherwise; "Resume" is always shown
    // on the right.
    if (!demoMode)
      db.drawString("Menu",3,screenHeight-12, Graphics.LEFT|Graphics.TOP);
    else
      db.drawString("Back",3,screenHeight-12, Graphics.LEFT|Graphics.TOP);
  }

  void drawHelpScreen(Graphics db){
      //background
    db.setColor(85<<16 | 170<<8 | 0);
    // Fixed 120x140 fill; on a larger screen the area outside it keeps what was drawn before.
    db.fillRect(0,0,120,140);
      //frame
    db.setColor(173<<16 | 222<<8 | 129);
    // The black fill sits 2 pixels lower and further right than the light fill that follows, which
    // leaves a dark shadow on the right and bottom edges.
    db.setColor(0<<16 | 0<<8 | 0);
    db.fillRect(4,4,screenWidth-4,screenHeight-15);
    db.setColor(173<<16 | 222<<8 | 129);
    db.fillRect(2,2,screenWidth-4,screenHeight-15);
    int x1=3, dY2=11, x2=16, y2=15, y_start_num=13;
    db.setColor(165<<16 | 16<<8 | 46);
    db.setColor(11<<16 | 106<<8 | 15);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
      //item name
    db.drawString("Help",33,y_start_num-dY2, Graphics.LEFT|Graphics.TOP);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
      Font.SIZE_SMALL));
    // Clipping keeps scrolled lines off the title and the soft-key row; it must be reset after the
    // loop or later drawing is cut off.
    db.setClip(x1,y_start_num,screenWidth-5,screenHeight-25);
    for(int i=0; i< helpLines.length
      && helpLines[i]!=null; i++)
      db.drawString( helpLines[i],x1,
        clampPitchX(y_start_num+10*(i-scrollOffset)),
        Graphics.LEFT|Graphics.TOP );
    db.setClip(0,0,screenWidth,screenHeight);
    db.setColor(0<<16 | 0<<8 | 0);
    db.drawString("Menu",3,screenHeight-10, Graphics.LEFT|Graphics.TOP);
  }

  void drawControlsScreen(Graphics db){
    db.setColor(85<<16 | 170<<8 | 0);
    db.fillRect(0,0,120,140);
    db.setColor(173<<16 | 222<<8 | 129);
    db.setColor(0<<16 | 0<<8 | 0);
    db.fillRect(4,4,screenWidth-4,screenHeight-15);
    db.setColor(173<<16 | 222<<8 | 129);
    db.fillRect(2,2,screenWidth-4,screenHeight-15);
    int x1=3, dY2=10, x2=16, y2=15, y_start_num=13;
    db.setColor(165<<16 | 16<<8 | 46);
    db.setColor(11<<16 | 106<<8 | 15);

    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
    db.drawString("Controls",25,y_start_num-dY2,
      Graphics.LEFT|Graphics.TOP);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
      Font.SIZE_SMALL));
    // The clip height is one pixel less than on the help screen.
    db.setClip(x1,y_start_num,screenWidth-5,screenHeight-26);

    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
    db.drawString("   Default keys",x1,
      clampPitchX(y_start_num+dY2*(0-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("Key       Action",x1,
      clampPitchX(y_start_num+dY2*(1-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("4  -   Off Drive",x1,
      clampPitchX(y_start_num+dY2*(2-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("5  -   Defence",x1,
      clampPitchX(y_start_num+dY2*(3-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("6  -   On Drive",x1,
      clampPitchX(y_start_num+dY2*(4-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("7  -   Cut",x1,
      clampPitchX(y_start_num+dY2*(5-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("8  -   Straight",x1,
      clampPitchX(y_start_num+dY2*(6-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("9  -   Pull",x1,
      clampPitchX(y_start_num+dY2*(7-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    // The instruction line is split around a small hand-drawn cross placed between the quote
    // marks, which the two drawLine calls below draw with its centre at x1+35 and 6 pixels below
    // the text top.
    db.drawString("When '",x1,
      clampPitchX(y_start_num+dY2*(8-scrollOffset))+3,
      Graphics.LEFT|Graphics.TOP);
    db.drawString("' stops,",x1+43,
      clampPitchX(y_start_num+dY2*(8-scrollOffset))+3,
      Graphics.LEFT|Graphics.TOP);
    db.drawString("play your shot.",x1,
      clampPitchX(y_start_num+dY2*(9-scrollOffset))+3,
      Graphics.LEFT|Graphics.TOP);
    db.drawLine(x1+35-2,
      clampPitchX(y_start_num+dY2*(8-scrollOffset))+3+3,
      x1+35+2,
      clampPitchX(y_start_num+dY2*(8-scrollOffset))+3+3 );
    db.drawLine(x1+35,
      clampPitchX(y_start_num+dY2*(8-scrollOffset))+3+3-2,
      x1+35,
      clampPitchX(y_start_num+dY2*(8-scrollOffset))+3+3+2 );

    db.setClip(0,0,screenWidth,screenHeight);
    db.setColor(0<<16 | 0<<8 | 0);
    db.drawString("Menu",3,screenHeight-10, Graphics.LEFT|Graphics.TOP);
  }

  void drawSettingsScreen(Graphics db){
    db.setColor(85<<16 | 170<<8 | 0);
    db.fillRect(0,0,120,140);
    db.setColor(173<<16 | 222<<8 | 129);
    db.drawRect(2,2,screenWidth-4,screenHeight-4);
    int y=5, x1=9, dY=x1+4, dYtxt = dY, dY2=9, dy2=x1, x0=0;
    db.setColor(165<<16 | 16<<8 | 46);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
    db.drawString("Settings",27,y, Graphics.LEFT|Graphics.TOP);

    // Clips the arrows and bars to the title and the first three item rows.
    db.setClip(0,0,screenWidth,y+4*dY);

      //highlight bars behind the visible items
    db.setColor(255<<16 | 252<<8 | 0);
    // Three highlight bars at fixed rows 1 to 3 give a window three items tall; the five items
    // scroll through it as scrollOffset changes.
    db.fillRoundRect(x1+x0,y+1*dY-1,72,10,2,2);
    db.fillRoundRect(x1+x0,y+2*dY-1,72,10,2,2);
    db.fillRoundRect(x1+x0,y+3*dY-1,72,10,2,2);

      //scroll arrows
    db.setColor(0<<16 | 105<<8 | 8);
    // A triangle pointing up next to row 1 and one pointing down next to row 3, each drawn line by
    // line from 1 to 7 pixels wide.
    db.drawLine(screenWidth-11+3,6+1*dY,screenWidth-11+3,6+1*dY);
    db.drawLine(screenWidth-11+2,7+1*dY,screenWidth-11+4,7+1*dY);
    db.drawLine(screenWidth-11+1,8+1*dY,screenWidth-11+5,8+1*dY);
    db.drawLine(screenWidth-11,9+1*dY,screenWidth-11+6,9+1*dY);
    db.drawLine(screenWidth-11+3,9+3*dY,screenWidth-11+3,9+3*dY);
    db.drawLine(screenWidth-11+2,8+3*dY,screenWidth-11+4,8+3*dY);
    db.drawLine(screenWidth-11+1,7+3*dY,screenWidth-11+5,7+3*dY);
    db.drawLine(screenWidth-11,6+3*dY,screenWidth-11+6,6+3*dY);

    // The item text is clipped to the band holding the three highlighted rows.
    db.setClip(x1-7,y+dY,screenWidth-5,y+dY+dY+4);
    db.setColor(165<<16 | 16<<8 | 46);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
    // The first item reads "Sound on" or "Sound off" from autoAdvance.
    if (autoAdvance)
      db.drawString("Sound on",x1+dY2,clampPitchX(y+dYtxt*(1-scrollOffset)), Graphics.LEFT|Graphics.TOP);
    else
      db.drawString("Sound off",x1+dY2,clampPitchX(y+dYtxt*(1-scrollOffset)), Graphics.LEFT|Graphics.TOP);
    db.drawString("Set rankings",x1+dY2,clampPitchX(y+dYtxt*(2-scrollOffset)), Graphics.LEFT|Graphics.TOP);
    db.drawString("Reset keys",x1+dY2,clampPitchX(y+dYtxt*(3-scrollOffset)), Graphics.LEFT|Graphics.TOP);
    db.drawString("Default keys",x1+dY2,clampPitchX(y+dYtxt*(4-scrollOffset)), Graphics.LEFT|Graphics.TOP);
    db.drawString("Menu",x1+dY2,clampPitchX(y+dYtxt*(5-scrollOffset)), Graphics.LEFT|Graphics.TOP);
    // The darker red set here colours the chosen item drawn again over the plain list.
    db.setColor(120<<16 | 12<<8 | 33);
    int y2=1, x2=-4;

    switch (subState){
    case 1:
      // The cursor is drawn 1 pixel above the text row and 4 pixels left of x1.
      db.drawImage(cursorImage,x1+x2,clampPitchX(y-y2+dY*(1-scrollOffset)), Graphics.LEFT|Graphics.TOP );
      if (autoAdvance)
        db.drawString("Sound on",x1+dY2,
          clampPitchX(y+dYtxt*(1-scrollOffset)), Graphics.LEFT|Graphics.TOP);
      else
        db.drawString("Sound off",x1+dY2,
          clampPitchX(y+dYtxt*(1-scrollOffset)), Graphics.LEFT|Graphics.TOP);
      break;
    case 2:
      db.drawImage(cursorImage,x1+x2,
        clampPitchX(y-y2+dY*(2-scrollOffset)), Graphics.LEFT|Graphics.TOP );
      db.drawString("Set rankings",x1+dY2,
        clampPitchX(y+dYtxt*(2-scrollOffset)), Graphics.LEFT|Graphics.TOP);
      break;
    case 3:
      db.drawImage(cursorImage,x1+x2,clampPitchX(y-y2+dY*(3-scrollOffset)), Graphics.LEFT|Graphics.TOP );
      db.drawString("Reset keys",x1+dY2,
        clampPitchX(y+dYtxt*(3-scrollOffset)), Graphics.LEFT|Graphics.TOP);
      break;
    case 4:
      db.drawImage(cursorImage,x1+x2,clampPitchX(y-y2+dY*(4-scrollOffset)), Graphics.LEFT|Graphics.TOP );
      db.drawString("Default keys",x1+dY2,
        clampPitchX(y+dYtxt*(4-scrollOffset)), Graphics.LEFT|Graphics.TOP);
      break;
    case 5:
      db.drawImage(cursorImage,x1+x2,clampPitchX(y-y2+dY*(5-scrollOffset)), Graphics.LEFT|Graphics.TOP );
      db.drawString("Menu",x1+dY2,
        clampPitchX(y+dYtxt*(5-scrollOffset)), Graphics.LEFT|Graphics.TOP);
      break;
    }
    db.setClip(0,0,screenWidth,screenHeight);
    db.setColor(0<<16 | 0<<8 | 0);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
      Font.SIZE_SMALL));
    db.drawString("Menu",3,screenHeight-10, Graphics.LEFT|Graphics.TOP);
    db.drawString("Select",screenWidth-33,screenHeight-10, Graphics.LEFT|Graphics.TOP);
  }

  /**
   * Maps a key code to the digit 0 to 9 by comparing it with the ten stored key fields in order,
   * so if two fields hold the same code the earlier one wins; with no match the given result comes
   * back unchanged.
   */
  public int keyToNumber(int key, int result){
    if(key==key1) result= 1;
    else if (key == defenceKey) result= 2;
    else if (key == key3) result= 3;
    else if (key == charState) result= 4;
    else if (key == key5) result= 5;
    else if (key == tick) result= 6;
    else if (key == key7) result= 7;
    else if (key == ballIndex) result= 8;
    else if (key == key9) result= 9;
    else if (key == key0 ) result= 0;
    return result;
  }

  void drawKeyConfigScreen(Graphics db){
    db.setColor(85<<16 | 170<<8 | 0);
    db.fillRect(0,0,120,140);
    db.setColor(173<<16 | 222<<8 | 129);
    db.drawRect(2,2,screenWidth-4,screenHeight-4);

    int y=12, x1=29, dY=9, x2=0, y2=8, dY2=7, y3=11, dy3=13, y4=15;
    db.setColor(255<<16 | 252<<8 | 0);
    db.fillRoundRect(dY2+dY,y2-1,72,10,2,2);
    db.setColor(165<<16 | 16<<8 | 46);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
    int dy4=7, x3=13, y5=10;
    db.setColor(120<<16 | 12<<8 | 33);

    // Past frame 5 the bowler image is drawn, and since the inner switches cover only 0 to 5 the
    // selected item adds no frame.
    if (animTick>5){
      // Clip to a single 41x42 cell; shifting the image by -41, -82 or -123 horizontally and -42
      // vertically brings a different cell of the sheet into this window.
      db.setClip(x1+x3,y-dy4+y5,41,42);
      db.drawImage(bowlerImage,x1+x3,y-dy4+y5,
        Graphics.LEFT|Graphics.TOP);
      // Resets the clip to a fixed 176x208 area rather than the screen size.
      db.setClip(0,0,176,208);
    }

    switch (subState){
    case 1:
      switch(animTick)
      {
      case 0: case 1:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(bowlerImage,x1+x3,y-dy4+y5,
          Graphics.LEFT|Graphics.TOP);
        db.setClip(0,0,176,208);
        break;
      case 2:  case 3:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(altKeyImage,x1+x3-82,y-dy4+y5-42,
          Graphics.LEFT|Graphics.TOP);
        db.setClip(0,0,176,208);
        break;
      case 4: case 5:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(altKeyImage,x1+x3-123,y-dy4+y5-42,
          Graphics.LEFT|Graphics.TOP );
        db.setClip(0,0,176,208);
        break;
      }
      // x2 is 0, so a shot key matching none of the ten fields shows as 0.
      db.drawString("Off  -  Num:"+keyToNumber(offDriveKey, x2),dY2+dy3,y2,
        Graphics.LEFT|Graphics.TOP);
      break;

    case 2:
      switch(animTick)
      {
      case 0: case 1:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(bowlerImage,x1+x3,y-dy4+y5-42,
          Graphics.LEFT|Graphics.TOP );
        db.setClip(0,0,176,208);
        break;
      case 2:  case 3:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(bowlerImage,x1+x3-41,y-dy4+y5-42,
          Graphics.LEFT|Graphics.TOP );
        db.setClip(0,0,176,208);
        break;
      case 4: case 5:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(bowlerImage,x1+x3-82,y-dy4+y5-42,
          Graphics.LEFT|Graphics.TOP );
        db.setClip(0,0,176,208);
        break;
      }
      db.drawString("Straight-:"+keyToNumber(prevKey8, x2),dY2+dy3,y2,
        Graphics.LEFT|Graphics.TOP);
      break;

    case 3:
      switch(animTick)
      {
      case 0: case 1:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(bowlerImage,x1+x3,y-dy4+y5, Graphics.LEFT|Graphics.TOP);
        db.setClip(0,0,176,208);
        break;
      case 2:  case 3:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(altKeyImage,x1+x3,y-dy4+y5, Graphics.LEFT|Graphics.TOP);
        db.setClip(0,0,176,208);
        break;
      case 4: case 5:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(altKeyImage,x1+x3-41,y-dy4+y5,
          Graphics.LEFT|Graphics.TOP );
        db.setClip(0,0,176,208);
        break;
      }
      db.drawString("On  -   Num:"+keyToNumber(onDriveKey, x2),dY2+dy3,y2,
        Graphics.LEFT|Graphics.TOP);
      break;

    case 4:
      switch(animTick)
      {
      case 0: case 1:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(bowlerImage,x1+x3,y-dy4+y5,
          Graphics.LEFT|Graphics.TOP);
        db.setClip(0,0,176,208);
        break;
      case 2:  case 3:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(altKeyImage,x1+x3-82,y-dy4+y5,
          Graphics.LEFT|Graphics.TOP);
        db.setClip(0,0,176,208);
        break;
      case 4: case 5:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(altKeyImage,x1+x3-123,y-dy4+y5,
          Graphics.LEFT|Graphics.TOP );
        db.setClip(0,0,176,208);
        break;
      }
      db.drawString("Cut  -  Num:"+keyToNumber(cutNum, x2),dY2+dy3,y2,
        Graphics.LEFT|Graphics.TOP);
      break;

    case 5:
        switch(animTick)
        {
        case 0: case 1:
          db.setClip(x1+x3,y-dy4+y5,41,42);
          db.drawImage(bowlerImage,x1+x3,y-dy4+y5,
            Graphics.LEFT|Graphics.TOP);
          db.setClip(0,0,176,208);
          break;
        case 2:  case 3:
          db.setClip(x1+x3,y-dy4+y5,41,42);
          db.drawImage(bowlerImage,x1+x3-41,y-dy4+y5,
            Graphics.LEFT|Graphics.TOP );
          db.setClip(0,0,176,208);
          break;
        case 4: case 5:
          db.setClip(x1+x3,y-dy4+y5,41,42);
          db.drawImage(bowlerImage,x1+x3-82,y-dy4+y5,
            Graphics.LEFT|Graphics.TOP );
          db.setClip(0,0,176,208);
          break;
        }
      db.drawString("Defence-:"+keyToNumber(defenceNum, x2),dY2+dy3,y2,
        Graphics.LEFT|Graphics.TOP);
      break;

    case 6:
        switch(animTick)
        {
        case 0: case 1:
          db.setClip(x1+x3,y-dy4+y5,41,42);
          db.drawImage(bowlerImage,x1+x3,y-dy4+y5,
            Graphics.LEFT|Graphics.TOP  );
          db.setClip(0,0,176,208);
          break;
        case 2:  case 3:
          db.setClip(x1+x3,y-dy4+y5,41,42);
          db.drawImage(altKeyImage,x1+x3,y-dy4+y5-42,
            Graphics.LEFT|Graphics.TOP );
          db.setClip(0,0,176,208);
          break;
        case 4: case 5:
          db.setClip(x1+x3,y-dy4+y5,41,42);
          db.drawImage(altKeyImage,x1+x3-41,y-dy4+y5-42,
            Graphics.LEFT|Graphics.TOP );
          db.setClip(0,0,176,208);
          break;
        }
      db.drawString("Pull -  Num:"+keyToNumber(prevKey9, x2),dY2+dy3,y2,
        Graphics.LEFT|Graphics.TOP);
      break;
    }

    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
      Font.SIZE_SMALL));
    db.setColor(0<<16 | 0<<8 | 0);
    // The labels sit 3 pixels higher than on the other screens.
    db.drawString(" Back",3,screenHeight-13, Graphics.LEFT|Graphics.TOP);
    db.drawString(" Next",screenWidth-28,screenHeight-13,
      Graphics.LEFT|Graphics.TOP);
  }
}
