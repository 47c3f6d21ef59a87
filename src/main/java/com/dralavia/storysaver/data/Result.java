/*
 * The private constructor lets only the nested Empty and Success extend Result.
 */
package com.dralavia.storysaver.data;

/**
 * Either a value ({@link Success}) or nothing ({@link Empty}).
 */
public abstract class Result<T>
{
	private Result()
	{
	}

	public static final class Empty extends Result
	{
		/**
		 * The only Empty there is, since its constructor is private.
		 */
		public static final Empty INSTANCE = new Empty();

		private Empty()
		{
		}
	}

	public static final class Success<T> extends Result<T>
	{
		private final T value;

		public Success(T value)
		{
			this.value = value;
		}

		public final T getValue()
		{
			return this.value;
		}
	}
}
