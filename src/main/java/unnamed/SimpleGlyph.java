package unnamed;

import java.io.IOException;

/**
 * Base glyph description holding the contour count and the glyph instructions.
 */
public abstract class SimpleGlyph implements GlyphDescription
{
	/**
	 * Single-bit masks with values 1, 2, 4, 8, 16 and 32. The name suffix gives each bit's value.
	 */
	public static final byte FLAG_BIT_1 = 1 << 0;
	public static final byte FLAG_BIT_2 = 1 << 1;
	public static final byte FLAG_BIT_4 = 1 << 2;
	public static final byte FLAG_BIT_8 = 1 << 3;
	public static final byte FLAG_BIT_16 = 1 << 4;
	public static final byte FLAG_BIT_32 = 1 << 5;

	private final int contourCount;

	/**
	 * Stores the number of contours of this glyph.
	 * 
	 * @param numberOfContours
	 *            The number of contours that this glyph has.
	 * @param data
	 *            The reader the glyph data comes from.
	 * @throws IOException
	 *             If there is an error reading the data.
	 */
	SimpleGlyph(short numberOfContours, TableDataReader data) throws IOException
	{
		// The short widens to int with its sign kept, so negative counts are stored unchanged.
		this.contourCount = numberOfContours;
	}

	/**
	 * Reads the glyph instructions from the stream.
	 * 
	 * @param data
	 *            The reader to read from.
	 * @param count
	 *            The number of instructions.
	 * @throws IOException
	 *             If there is an error reading the instructions.
	 */
	void readInstructions(TableDataReader data, int count) throws IOException
	{
		// Replaces any previously read instructions. count must be non-negative for the reader to
		// size the array.
		instructions = data.readUnsignedByteArray(count);
	}

	/**
	 * The number of contours.
	 * 
	 * @return The number of contours;
	 */
	@Override
	public int getContourCount()
	{
		return contourCount;
	}

	@Override
	public void resolve()
	{
		// nop
	}

	/**
	 * Instructions for this glyph, or null if none have been read.
	 * 
	 * @return The instructions or null for none.
	 */
	public int[] getInstructions()
	{
		// Null until readInstructions has run.
		return instructions;
	}

	private int[] instructions;
}
