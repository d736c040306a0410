package com.ellator.game.animpicgost.lib;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.ArrayList;

/**
 * Text drawing on Graph.g: fonts, string widths, single and multi-line strings, and word wrapped
 * text kept in numbered slots (the text index) and shown a page at a time. Anchors are 0 left/top,
 * 1 centre, 2 right/bottom; a colour of -1 keeps the colour set with Graph.SetColor.
 */
public class ClbTextData {

	// font n is 16 + 4n pixels; 3 is the normal font
	public static final int FONT_MAX = 5;
	// ticks a page stays before the next page of a wrapped text shows
	public static final int PAGE_TICK = 60;
	public static final int TEXT_INDEX_MAX = 4;

	static Font[] fonts = new Font[FONT_MAX];

	// wrapped text of each slot
	static int curIndex;
	static String[][] slotLines = new String[TEXT_INDEX_MAX][0];
	static int[] slotPageLine = new int[TEXT_INDEX_MAX];
	static int[] slotPage = new int[TEXT_INDEX_MAX];
	static int[] slotTick = new int[TEXT_INDEX_MAX];

	public static void SetFont(int n)
	{
		if( fonts[n] == null )
			fonts[n] = new Font(Font.SANS_SERIF, Font.PLAIN, 16 + 4 * n);
		Graph.g.setFont(fonts[n]);
	}

	// the slot that wrapping, counting and page drawing use
	public static void SetTextIndex(int index)
	{
		curIndex = index;
	}

	public static int GetStringWidth(String str)
	{
		return Graph.g.getFontMetrics().stringWidth(StripCode(str));
	}

	// wraps str into lines of at most width pixels, pages of height / gap lines, in slot index
	public static void WordWrapingPage(String str, int width, int height, int gap, int index)
	{
		FontMetrics fm = Graph.g.getFontMetrics();
		ArrayList<String> lines = new ArrayList<>();
		for( String para : str.split("\n", -1) )
		{
			String line = "";
			for( String word : para.split(" ", -1) )
			{
				String t = line.isEmpty() ? word : line + " " + word;
				if( !line.isEmpty() && fm.stringWidth(t) > width )
				{
					lines.add(line);
					t = word;
				}
				// a word wider than the line is cut between letters
				while( t.length() > 1 && fm.stringWidth(t) > width )
				{
					int n = t.length() - 1;
					while( n > 1 && fm.stringWidth(t.substring(0, n)) > width )
						n--;
					lines.add(t.substring(0, n));
					t = t.substring(n);
				}
				line = t;
			}
			lines.add(line);
		}
		slotLines[index] = lines.toArray(new String[0]);
		slotPageLine[index] = Math.max(1, height / gap);
		slotPage[index] = 0;
		slotTick[index] = 0;
	}

	// lines of the whole wrapped text in the current slot
	public static int GetParsingTextTotalLine()
	{
		return slotLines[curIndex].length;
	}

	// draws the current page of the current slot, one line every gap pixels down from y; a text
	// of more pages turns to the next page every PAGE_TICK calls, and after the last to the first
	public static void DrawCurPageText(int x, int y, int ha, int va, int gap, int color)
	{
		String[] lines = slotLines[curIndex];
		int per = slotPageLine[curIndex];
		int start = slotPage[curIndex] * per;
		SetColor(color);
		for( int i = start; i < lines.length && i < start + per; i++ )
			DrawString_Simple(lines[i], x, y + (i - start) * gap, ha, va);

		if( lines.length > per && ++slotTick[curIndex] >= PAGE_TICK )
		{
			slotTick[curIndex] = 0;
			slotPage[curIndex] = (start + per < lines.length) ? slotPage[curIndex] + 1 : 0;
		}
	}

	// one line in the current colour
	public static void DrawString_Simple(String str, int x, int y, int ha, int va)
	{
		FontMetrics fm = Graph.g.getFontMetrics();
		Graph.g.drawString(str, x - fm.stringWidth(str) * ha / 2, Baseline(fm, y, va));
	}

	// one line where "$w" turns the following text white and "$s" the highlight colour; p5 and
	// p7 have no use in the code's calls (both 0)
	public static void DrawString(String str, int x, int y, int ha, int va, int p5, int color, int p7)
	{
		FontMetrics fm = Graph.g.getFontMetrics();
		Color old = Graph.g.getColor();
		SetColor(color);
		int dx = x - fm.stringWidth(StripCode(str)) * ha / 2;
		int by = Baseline(fm, y, va);
		String[] parts = str.split("\\$", -1);
		for( int i = 0; i < parts.length; i++ )
		{
			String s = parts[i];
			if( i > 0 && (s.startsWith("w") || s.startsWith("s")) )
			{
				Graph.g.setColor(s.startsWith("w") ? Color.WHITE : Color.YELLOW);
				s = s.substring(1);
			}
			else if( i > 0 )
				s = "$" + s;
			Graph.g.drawString(s, dx, by);
			dx += fm.stringWidth(s);
		}
		Graph.g.setColor(old);
	}

	// wraps str between x and x2 and draws at most maxLine lines, gap pixels apart, from y down;
	// align places each line (0 left, 1 centre, 2 right), va the block against y
	public static void DrawMultiLineString(String str, int x, int y, int x2, int maxLine, int align, int color, int gap, int va)
	{
		int index = curIndex;
		SetTextIndex(TEXT_INDEX_MAX - 1);
		WordWrapingPage(str, x2 - x, maxLine * gap, gap, TEXT_INDEX_MAX - 1);
		int n = Math.min(maxLine, GetParsingTextTotalLine());
		DrawCurPageText(x + (x2 - x) * align / 2, y - n * gap * va / 2, align, 0, gap, color);
		SetTextIndex(index);
	}

	static void SetColor(int color)
	{
		if( color != -1 )
			Graph.g.setColor(new Color(color, (color >>> 24) != 0));
	}

	static int Baseline(FontMetrics fm, int y, int va)
	{
		return (va == 0) ? y + fm.getAscent() : (va == 1) ? y + (fm.getAscent() - fm.getDescent()) / 2 : y - fm.getDescent();
	}

	static String StripCode(String str)
	{
		return str.replaceAll("\\$[ws]", "");
	}
}
