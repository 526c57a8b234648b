import com.nokia.mid.ui.FullCanvas;
import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game canvas: draws the pitch, the players and the ball animations.
 */
class CricketCanvas extends FullCanvas implements Runnable {

    protected int charState;
    protected int tick;
    private Random random;

    static Image altKeyImage, bowlerImage, ballImage, buttonImage, buttonPressedImage, panelLeftImage,
               panelRightImage, digitSheet, crowdImage, iconImage, bottomImage, fielderImage, ballSprite;

    static int screenWidth;
    static int screenHeight;
    static int phase = 2;
    static int markerY = 28;
    static int markerX = 32;
    static int drawPhase = 1;
    static int deliveries = 0;
    static int drawCount = 0;
    boolean flash;
    static int randomRange = 12;
    static int ballCount2 = 0;
    boolean bowling;
    boolean batting;
    boolean bowling2;
    boolean ballInAir;
    boolean caught;
    boolean bowled;
    boolean dirty;
    boolean answered;
    boolean leftOption;
    boolean isOut;
    boolean doubleRun;
    boolean onTopLeft;
    boolean downOption;
    boolean dropped;
    boolean bowled2;
    boolean exitPending;
    static int lastSwingTick = 0;
    static int phase2 = 0;
    static int ballsLeft = 7;
    static int animTick = 1;
    static int animStep = 0;
    static int fieldPosition = 0;
    static int elseCount = 0;
    boolean showBorder;
    int ballsSinceReset = 0;
    int ballSpeed = 4;
    int bowlerX = 44;
    int animCounter = 0;
    boolean busy = false;
    boolean gameOver = false;
    int attempts = 0;

    /**
     * Draws one character from digitSheet, a strip of 9x9 cells ordered '0'..'9'. The clip keeps
     * one cell visible, and the sheet is shifted left by 9 pixels per digit value. For example,
     * '3' is drawn at x - 27. Any other character draws nothing.
     */
    public void drawDigit(char digit, int x, int y, Graphics g)
    {
        switch (digit)
        {
        case 48: // '0'
            // The clip must be set before drawing so that only this digit's cell of the sheet
            // shows through.
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x, y, 20);
            // Resets the clip to a fixed 176x208 area, not to screenWidth/screenHeight. Later
            // drawing relies on this full-area clip.
            g.setClip(0, 0, 176, 208);
            break;

        case 49: // '1'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 9, y, 20);
            g.setClip(0, 0, 176, 208);
            break;

        case 50: // '2'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 18, y, 20);
            g.setClip(0, 0, 176, 208);
            break;

        case 51: // '3'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 27, y, 20);
            g.setClip(0, 0, 176, 208);
            break;

        case 52: // '4'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 36, y, 20);
            g.setClip(0, 0, 176, 208);
            break;

        case 53: // '5'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 45, y, 20);
            g.setClip(0, 0, 176, 208);
            break;

        case 54: // '6'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 54, y, 20);
            g.setClip(0, 0, 176, 208);
            break;

        case 55: // '7'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 63, y, 20);
            g.setClip(0, 0, 176, 208);
            break;

        case 56: // '8'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 72, y, 20);
            g.setClip(0, 0, 176, 208);
            break;

        case 57: // '9'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 81, y, 20);
            g.setClip(0, 0, 176, 208);
            break;
        }
    }

    /**
     * Draws value left to right with a 6-pixel advance, which is narrower than the 9-pixel cell,
     * so neighbouring cells overlap. Nothing is drawn unless second is 1. A negative value yields
     * a '-' character, which drawDigit skips. The return value is always the y argument unchanged.
     */
    public int drawNumber(int value, int x, int y, Graphics g, int second)
    {
        int i = x;
        int j = y;

        String digits = Integer.toString(value, 10);
        char digitChars[] = digits.toCharArray();
        for (int l = 0; l < digits.length(); l++)
        {
            if (second == 1)
            {
                drawDigit(digitChars[l], i, j, g);
                i += 6;
            }
        }
        return j;
    }

    /**
     * The yOffset argument shifts every element vertically. The fill height is screenHeight - 24,
     * so with a nonzero yOffset the fill extends past the bottom edge.
     */
    void drawLeftBanner(Graphics g, int yOffset)
    {
        g.setColor(255, 206, 99);
        g.fillRect(14, 25 + yOffset, screenWidth - 28, screenHeight - 24);
        g.drawImage(panelLeftImage, 5, 25 + yOffset, 20);
        g.drawImage(panelRightImage, screenWidth - 14, 25 + yOffset, 20);
        g.setColor(255, 255, 255);
        g.drawLine(24, 26 + yOffset, 75, 26 + yOffset);
        g.drawLine(3, 33 + yOffset, 93, 33 + yOffset);
        g.drawLine(24, 26 + yOffset, 20, 33 + yOffset);
        g.drawLine(75, 26 + yOffset, 79, 33 + yOffset);
    }

    /**
     * Same layout as drawLeftBanner, inset 10 pixels further. It also draws a full-width white
     * line 2 pixels above the bottom edge, and that line ignores yOffset.
     */
    void drawTopBanner(Graphics g, int yOffset)
    {
        g.setColor(255, 206, 99);
        g.fillRect(24, 20 + yOffset, screenWidth - 48, screenHeight - 20);
        g.drawImage(panelLeftImage, 15, 20 + yOffset, 20);
        g.drawImage(panelRightImage, screenWidth - 14 - 10, 20 + yOffset, 20);
        g.setColor(255, 255, 255);
        g.drawLine(34, 21 + yOffset, 65, 21 + yOffset);
        g.drawLine(13, 27 + yOffset, 83, 27 + yOffset);
        g.drawLine(34, 21 + yOffset, 34, 27 + yOffset);
        g.drawLine(65, 21 + yOffset, 65, 27 + yOffset);
        g.drawLine(0, screenHeight - 2, screenWidth, screenHeight - 2);
    }

    /**
     * Called once per frame. Besides drawing, it mutates game state: it advances drawPhase,
     * animCounter, animTick and deliveries, and it resolves the pending delivery through the
     * answered flag. Calling it more than once per frame speeds up the game.
     */
    void paintScene(Graphics g)
    {
        fieldPosition = 15;

        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        if (drawPhase < 3)
        {
            animCounter = 0;

            drawTopBanner(g, 0);
            // Each setClip/drawImage/setClip triple shows one frame of a sprite sheet by
            // offsetting the image and clipping to the frame. The clip must be restored
            // afterwards, or later drawing is cut off.
            g.setClip(screenWidth/2 - 10 + 5, 3, 24, 18);
            g.drawImage(fielderImage, screenWidth/2 - 17 -10 + 5, -13 , Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            g.setClip( screenWidth - 22 , screenHeight - fielderImage.getHeight() + 7 , 17, 34);
            g.drawImage(fielderImage, screenWidth - 22, screenHeight - fielderImage.getHeight() + 7 , Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            // animStep values 1..4 mean a ball animation is in progress, so the idle ball sprite
            // is hidden during those steps. It is also hidden once ballsLeft reaches 0.
            if ((animStep != 1) && (animStep != 2) && (animStep != 3) && (animStep != 4) && (ballsLeft > 0)){
                g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP | Graphics.LEFT);
            }
            //swing buttons
            drawSwingButton(g);
            //emptyYard - bowling end
            g.setClip(screenWidth/2 - 23 + 20,  screenHeight - bottomImage.getHeight()+5, 29, 21);
            g.drawImage(bottomImage, screenWidth/2 - 23 + 20, screenHeight - bottomImage.getHeight()+5, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        else
        {
            drawLeftBanner(g, 0);
            if(!busy) {
                g.drawImage(buttonImage, 46, 13, Graphics.TOP | Graphics.LEFT);
            }
            else {
                g.drawImage(buttonPressedImage, 44, 13, Graphics.TOP | Graphics.LEFT);
            }
        }
        // The game-over branch repaints the background over whatever the drawPhase branch above
        // already drew. It then redraws the scene with the ball frame offset 90 pixels left.
        if (gameOver)
        {
            g.setColor(85, 170, 0);
            g.fillRect(0, 0, 120, 140);
            drawTopBanner(g, 0);
            g.setClip(screenWidth/2 - 10 + 5, 3, 24, 18);
            g.drawImage(fielderImage, screenWidth/2 - 17 -10 + 5, -13, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            g.setClip( screenWidth - 22, screenHeight - fielderImage.getHeight() + 7 , 17, 34);
            g.drawImage(fielderImage, screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            if ((animStep != 1) && (animStep != 2) && (animStep != 3) && (animStep != 4) && (ballsLeft > 0)){
                g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP | Graphics.LEFT);
            }
            //swing buttons
            drawSwingButton(g);
            //emptyYard - bowling end
            g.setClip( screenWidth/2 - 23 + 20,  screenHeight - bottomImage.getHeight() +5 , 29, 21);
            g.drawImage(bottomImage, screenWidth/2 - 23 + 20, screenHeight - bottomImage.getHeight() + 5, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
            // ball
            g.setClip(screenWidth/2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
            g.drawImage(ballImage , screenWidth/2 - 90 - 15, screenHeight - ballImage.getHeight() + 20 -18, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
            // gameOver only clears itself once deliveries reaches 14. Below that count the
            // game-over screen is redrawn every frame.
            if(deliveries>=14){
                gameOver = false;
            }
        }

        updateAndDrawCursor(g);

        if (showBorder) {
            drawBorder(g);
        }

        // A flash request resets phase and picks a new ballSpeed in 1..5. The unsigned shift (>>>
        // 1) makes nextInt non-negative before the modulo, so the result can never be 0 or
        // negative.
        if (flash) {
            phase = 2;
            flash = false;
            ballSpeed = (random.nextInt() >>> 1) % 5 + 1;
        }

        // randomRange is only reassigned on the frame where ballSpeed matches ballsSinceReset.
        // attempts values of exactly 4, and values of 10 or more, match no branch, so randomRange
        // keeps its previous value.
        if (ballSpeed == ballsSinceReset && drawPhase == 1) {
            if (attempts < 2)
                randomRange = 3;
            else if (attempts < 4 && attempts > 1)
                randomRange = 2;
            else if (attempts < 10 && attempts > 4)
                randomRange = 1;
        }
        // The phase switch uses exact equality on drawCount. If drawCount skips past randomRange +
        // 5, drawPhase stays at 1. For example, with randomRange 3 the switch happens at drawCount
        // 8.
        if (drawCount == randomRange + 5)
            drawPhase = 2;
        if (ballSpeed == ballsSinceReset && drawPhase == 2) {
            if (attempts < 2)
                randomRange = 5;
            else if (attempts < 4 && attempts > 1)
                randomRange = 6;
            else if (attempts < 10 && attempts > 4)
                randomRange = 3;
        }
        // Phase 2 ends at 2 * randomRange + 10, for example 16 when randomRange is 3. Setting
        // animTick to 0 here starts the -1 interlude from a clean count.
        if (drawCount == randomRange + randomRange + 10 && drawPhase == 2) {
            drawPhase = -1;
            animTick = 0;
        }

        // extra animation
        if (drawPhase == -1) {
            // The -1 interlude draws the ball on ticks 6 and 7, at two x offsets 30 pixels apart.
            // After tick 7 it hands off to drawPhase 3.
            animTick += 1;

            if (animTick > 5 && animTick <= 6) {
                //ball
                g.setClip(screenWidth/2 - 15, screenHeight - ballImage.getHeight() + 20 - 18 , 30, 38);
                g.drawImage(ballImage, screenWidth/2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setClip( screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, 17, 34);
                g.setClip(0, 0, screenWidth, screenHeight);
            }
            else if (animTick > 6 && animTick <= 7) {
                //ball
                g.setClip(screenWidth/2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
                g.drawImage(ballImage, screenWidth/2 - 30 - 15, screenHeight - ballImage.getHeight() + 20 -18, Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setClip( screenWidth - 22, screenHeight - fielderImage.getHeight() + 7 , 17, 34);
                g.setClip(0, 0, screenWidth, screenHeight);
            }
            else if (animTick > 7) {
                animTick = 0;
                drawPhase = 3;
            }
        }

        // The aiming cross, 5 pixels wide, is only drawn before the delivery phase.
        if (drawPhase < 3) {
            g.setColor(165, 129, 17);
            g.drawLine(markerX - 2, markerY, markerX + 2, markerY);
            g.drawLine(markerX, markerY - 2, markerX, markerY + 2);
        }
        // animCounter only counts frames spent in phase 3. It is reset whenever drawPhase < 3 is
        // painted.
        if (drawPhase == 3) {
            animCounter += 1;
            if (ballSpeed == ballsSinceReset - 1) {

            }

            //bowler
            if( animCounter > 1 && !gameOver && (animStep != 1) && (animStep != 2) && (animStep != 3) && (animStep != 4) && (ballsLeft > 0)){
                g.setClip(bowlerX, -6, 41, 42);
                g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
            }

            // From the fifth phase-3 frame onwards, this block runs on every frame. That includes
            // incrementing deliveries, so deliveries counts frames after that point, not balls.
            // The answered flag limits the outcome check below to a single run.
            if (animCounter > 4)
            {
                updateSelection();
                deliveries = deliveries + 1;
                if (drawPhase < 3)
                {
                    g.setClip( screenWidth - 22, screenHeight - fielderImage.getHeight() + 7 , 17, 34);
                    g.drawImage(fielderImage, screenWidth - 22 , screenHeight - fielderImage.getHeight() + 7, Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                // For each ball type, exactly one option counts as a hit, and one other option
                // sets bowled2. lastSwingTick is only stamped when dirty is set. dirty is then
                // cleared so the same input is not counted twice.
                if (!answered)
                {
                    if (bowling) {
                        if (leftOption)
                        {
                            if(dirty)
                            {
                                lastSwingTick = deliveries;
                            }
                        }
                        else
                        {
                            if (onTopLeft) {
                                bowled2 = true;
                                if(dirty)
                                {
                                    lastSwingTick = deliveries;
                                }
                            }
                        }
                        dirty = false;
                        answered = true;
                    }
                    else if (bowling2)
                    {
                        if (doubleRun)
                        {
                            if(dirty)
                            {
                                lastSwingTick = deliveries;
                            }
                        }
                        else
                        {
                            if (dropped)
                            {
                                bowled2 = true;
                                if(dirty)
                                {
                                    lastSwingTick = deliveries;
                                }
                            }
                        }
                        dirty = false;
                        answered = true;
                    }
                    else if (ballInAir)
                    {
                        if (onTopLeft)
                        {
                            if(dirty)
                            {
                                lastSwingTick = deliveries;
                            }
                        }
                        else
                        {
                            if (leftOption)
                            {
                                bowled2 = true;
                                if(dirty)
                                {
                                    lastSwingTick = deliveries;
                                }
                            }
                        }
                        dirty = false;
                        answered = true;
                    }
                    else if (caught)
                    {
                        if (downOption) {
                            if(dirty)
                            {
                                lastSwingTick = deliveries;
                            }
                        }
                        dirty = false;
                        answered = true;
                    }
                    else if (bowled)
                    {
                        if (dropped)
                        {
                            if(dirty)
                            {
                                lastSwingTick = deliveries;
                            }
                        }
                        else
                        {
                            if (doubleRun)
                            {
                                bowled2 = true;
                                if(dirty)
                                {
                                    lastSwingTick = deliveries;
                                }
                            }
                        }
                        dirty = false;
                        dirty = false;
                        answered = true;
                    }
                    else if (batting)
                    {
                        if (isOut)
                        {
                            if(dirty)
                            {
                                lastSwingTick = deliveries;
                            }
                        }
                        else
                        {
                            if (downOption)
                            {
                                bowled2 = true;
                                if(dirty)
                                {
                                    lastSwingTick = deliveries;
                                }
                            }
                        }
                        dirty = false;
                    }
                }
                // Exactly one animation plays, chosen by the first set ball flag in this order.
                // Once animStep reaches 5, the still bowler frame is shown instead.
                if(!gameOver)
                {
                    if (ballInAir)
                    {
                        if(animStep < 5)
                        {
                            animateNear(g);
                        } else
                        {
                            // draw the player image on the canvas
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    }
                    else if (bowled)
                    {
                        if(animStep < 5)
                        {
                            animateDown(g);
                        } else
                        {
                            // draw the player image on the canvas
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    }
                    else if (bowling)
                    {
                        if(animStep < 5)
                        {
                            animateSmallDown(g);
                        } else
                        {
                            // draw the player image on the canvas
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    }
                    else if (bowling2)
                    {
                        if(animStep < 5)
                        {
                            animateSmall(g);
                        } else
                        {
                            // draw the player image on the canvas
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    }
                    else if (batting)
                    {
                        if(animStep < 5)
                        {
                            animateFar(g);
                        } else
                        {
                            // draw the player image on the canvas
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    }
                    else if (caught)
                    {
                        if(animStep < 5)
                        {
                            animateUp(g);
                        } else
                        {
                            // draw the player image on the canvas
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    }
                }

                paintDelivery(g);
            }
        }
    }

	   /**
	    * Each animate method draws one frame per call and advances animStep until it reaches 5.
	    * That value is the cue for paintScene to stop calling it and to show the bowler image
	    * again. Frames 1-2 and 3-4 share offsets, so every pose is held for two frames. This
	    * method uses altKeyImage columns at 82 and 123 pixels, 41-pixel cells, in the top row.
	    */
	   public void animateNear(Graphics g) {
	   
	       // draw the player image on the canvas
		   if(animStep == 0) 
		   {
			   g.setClip(bowlerX, -6, 41, 42);
  			   g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               g.setClip(0, 0, 176, 208);
			   animStep++;
		   }
		   else
		   {
		   	   if(animStep == 1) 
				{
					g.setClip(bowlerX, -6, 41, 42);
  			   		g.drawImage( altKeyImage, bowlerX - 82, -6 , Graphics.TOP | Graphics.LEFT);
               		g.setClip(0, 0, 176, 208);					
					animStep++; 
				}
				else
		   		{
		   	     if(animStep == 2) 
				 {
					    g.setClip(bowlerX, -6, 41, 42);
						g.drawImage( altKeyImage, bowlerX - 82, -6, Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, 176, 208);					
					    animStep++; 
				 }				 
				 else
		   		 {
		   	       if(animStep == 3) 
				   {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 123,  -6 , Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				    else
		   		    {
		   	         if(animStep == 4) 
				     {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 123, -6, Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				  }
		      
			  }
           }		  
		   }
		   // The method leaves the clip at 120x140, the play area filled in paintScene. It differs
		   // from the 176x208 clip set inside the method.
		   g.setClip(0, 0, 120, 140);
	   }

	   /**
	    * Uses bowlerImage cells 1 and 2 (x offsets 41 and 82) in the top row.
	    */
	   public void animateFar(Graphics g) {
	   
	       // draw the player image on the canvas
		   if(animStep == 0) 
		   {
			   g.setClip(bowlerX, -6, 41, 42);
  			   g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               g.setClip(0, 0, 176, 208);
			   animStep++;
		   }
		   else
		   {
		   	   if(animStep == 1) 
				{
					g.setClip(bowlerX, -6, 41, 42);
  			   		g.drawImage( bowlerImage, bowlerX - 41, -6, Graphics.TOP | Graphics.LEFT);
               		g.setClip(0, 0, 176, 208);					
					animStep++; 
				}
				else
		   		{
		   	     if(animStep == 2) 
				 {
					    g.setClip(bowlerX, -6, 41, 42);
						g.drawImage( bowlerImage, bowlerX - 41, -6, Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, 176, 208);					
					    animStep++; 
				 }				 
				 else
		   		 {
		   	       if(animStep == 3) 
				   {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( bowlerImage, bowlerX - 82,  -6 , Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				    else
		   		    {
		   	         if(animStep == 4) 
				     {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( bowlerImage, bowlerX - 82, -6, Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				  }
		      
			  }
           }		  
		   }
		   g.setClip(0, 0, 120, 140);
	   }

      /**
       * Uses the bowlerImage row at y -48, one row below the top row, in columns 0, 1 and 2.
       */
      public void animateUp(Graphics g) {
	   
	       // draw the player image on the canvas
		   if(animStep == 0) 
		   {
			   g.setClip(bowlerX, -6, 41, 42);
  			   g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               g.setClip(0, 0, 176, 208);
			   animStep++;
		   }
		   else
		   {
		   	   if(animStep == 1) 
				{
					g.setClip(bowlerX, -6, 41, 42);
  			   		g.drawImage( bowlerImage, bowlerX, -48, Graphics.TOP | Graphics.LEFT);
               		g.setClip(0, 0, 176, 208);					
					animStep++; 
				}
				else
		   		{
		   	     if(animStep == 2) 
				 {
					    g.setClip(bowlerX, -6, 41, 42);
						g.drawImage( bowlerImage, bowlerX - 41, -48, Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, 176, 208);					
					    animStep++; 
				 }				 
				 else
		   		 {
		   	       if(animStep == 3) 
				   {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( bowlerImage, bowlerX - 82,  -48 , Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				    else
		   		    {
		   	         if(animStep == 4) 
				     {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( bowlerImage, bowlerX - 82, -48, Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				  }
		      
			  }
           }		  
		   }
		   g.setClip(0, 0, 120, 140);
	   }

       /**
        * Uses altKeyImage columns 0 and 1 in the top row. It leaves a 96x65 clip instead of
        * 120x140, so later drawing outside that area is cut off until the clip is reset.
        */
       public void animateSmall(Graphics g) {
	   
	       // draw the player image on the canvas
		   if(animStep == 0) 
		   {
			   g.setClip(bowlerX, -6, 41, 42);
  			   g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               // This clip is 96x65, not the 176x208 used elsewhere. It stays in effect until the
               // next frame's reset.
               g.setClip(0, 0, 96, 65);
			   animStep++;
		   }
		   else
		   {
		   	   if(animStep == 1) 
				{
					g.setClip(bowlerX, -6, 41, 42);
  			   		g.drawImage( altKeyImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               		g.setClip(0, 0, 176, 208);					
					animStep++; 
				}
				else
		   		{
		   	     if(animStep == 2) 
				 {
					    g.setClip(bowlerX, -6, 41, 42);
						g.drawImage( altKeyImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, 176, 208);					
					    animStep++; 
				 }				 
				 else
		   		 {
		   	       if(animStep == 3) 
				   {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 41,  -6 , Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				    else
		   		    {
		   	         if(animStep == 4) 
				     {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 41, -6, Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				  }
		      
			  }
           }		  
		   }
		   g.setClip(0, 0, 96, 65);
	   }

	   /**
	    * Uses the altKeyImage row at y -48, columns 2 and 3. Like animateSmall, it leaves a 96x65
	    * clip.
	    */
	   public void animateSmallDown(Graphics g) {
	   
	       // draw the player image on the canvas
		   if(animStep == 0) 
		   {
			   g.setClip(bowlerX, -6, 41, 42);
  			   g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               g.setClip(0, 0, 96, 65);
			   animStep++;
		   }
		   else
		   {
		   	   if(animStep == 1) 
				{
					g.setClip(bowlerX, -6, 41, 42);
  			   		g.drawImage( altKeyImage, bowlerX - 82, -48, Graphics.TOP | Graphics.LEFT);
               		g.setClip(0, 0, 176, 208);					
					animStep++; 
				}
				else
		   		{
		   	     if(animStep == 2) 
				 {
					    g.setClip(bowlerX, -6, 41, 42);
						g.drawImage( altKeyImage, bowlerX - 82, -48, Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, 176, 208);					
					    animStep++; 
				 }				 
				 else
		   		 {
		   	       if(animStep == 3) 
				   {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 123,  -48 , Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				    else
		   		    {
		   	         if(animStep == 4) 
				     {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 123, -48, Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				  }
		      
			  }
           }		  
		   }
		   g.setClip(0, 0, 96, 65);
	   }
 
       /**
        * Uses the altKeyImage row at y -48, columns 0 and 1. It leaves the 120x140 play-area clip.
        */
       public void animateDown(Graphics g) {
	   
	       // draw the player image on the canvas
		   if(animStep == 0) 
		   {
			   g.setClip(bowlerX, -6, 41, 42);
  			   g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               g.setClip(0, 0, 176, 208);
			   animStep++;
		   }
		   else
		   {
		   	   if(animStep == 1) 
				{
					g.setClip(bowlerX, -6, 41, 42);
  			   		g.drawImage( altKeyImage, bowlerX, -48, Graphics.TOP | Graphics.LEFT);
               		g.setClip(0, 0, 176, 208);					
					animStep++; 
				}
				else
		   		{
		   	     if(animStep == 2) 
				 {
					    g.setClip(bowlerX, -6, 41, 42);
						g.drawImage( altKeyImage, bowlerX, -48, Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, 176, 208);					
					    animStep++; 
				 }				 
				 else
		   		 {
		   	       if(animStep == 3) 
				   {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 41,  -48 , Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				    else
		   		    {
		   	         if(animStep == 4) 
				     {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 41, -48, Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				  }
		      
			  }
           }		  
		   }
		   g.setClip(0, 0, 120, 140);
	   }
}
